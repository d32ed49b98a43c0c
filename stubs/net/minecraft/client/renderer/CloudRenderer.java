// Stand-in for Minecraft 26.2.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.pipeline.RenderTarget;

import net.minecraft.client.CloudStatus;
import net.minecraft.world.phys.Vec3;

public class CloudRenderer {
  private final LevelRenderer levelRenderer;
  CloudRenderer(LevelRenderer levelRenderer) { this.levelRenderer = levelRenderer; }
  public void render(int color, CloudStatus status, float height, int range, Vec3 cameraPosition, long gameTime, float partialTick) {
    RenderTarget target = levelRenderer.cloudsTarget();
    double[] depths = target.getDepthTexture().texels;
    // Paints the first width×(height/2) texels flat instead of drawing cloud geometry; a 2×2
    // target gets 2.
    for (int i = 0; i < target.width * (target.height / 2); i++) {
      // The clouds lie at depth 0.5, and a greater depth is nearer.
      if (depths[i] < 0.5) {
        target.getColorTexture().texels[i] = color;
        depths[i] = 0.5;
      }
    }
  }
}
