// Stand-in for Minecraft 26.2.
package net.minecraft.client.renderer.rendertype;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.Identifier;

public record RenderSetup(RenderPipeline pipeline, Map<String, Identifier> textures) {
  public static RenderSetup builder(RenderPipeline pipeline) { return new RenderSetup(pipeline, new HashMap<>()); }
  public RenderSetup withTexture(String sampler, Identifier texture) {
    textures.put(sampler, texture);
    return this;
  }
  public RenderSetup createRenderSetup() { return this; }
}
