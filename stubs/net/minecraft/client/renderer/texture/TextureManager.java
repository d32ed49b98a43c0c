// Stand-in for Minecraft 26.2.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;

import net.minecraft.resources.Identifier;

public class TextureManager extends HashMap<Identifier, AbstractTexture> {
  public void register(Identifier id, AbstractTexture texture) { put(id, texture); }
  public void release(Identifier id) {
    if (containsKey(id)) {
      remove(id).close();
    }
  }
}
