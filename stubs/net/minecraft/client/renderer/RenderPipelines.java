// Stand-in for Minecraft 26.2.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.pipeline.RenderPipeline;

public class RenderPipelines {
  public static final RenderPipeline.Snippet ENTITY_EMISSIVE_SNIPPET = new RenderPipeline.Snippet();
  /**
   * Records nothing; Minecraft keeps the registered pipelines.
   */
  public static RenderPipeline register(RenderPipeline pipeline) { return pipeline; }
}
