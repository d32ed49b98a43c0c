// Stand-in for Minecraft 26.2.
package net.minecraft.client.renderer.texture;

import com.mojang.blaze3d.textures.GpuTexture;

public abstract class AbstractTexture {
  protected GpuTexture texture;
  public void close() { texture.closed = true; }
  public GpuTexture getTexture() { return texture; }
}
