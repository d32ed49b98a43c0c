// Stand-in for Minecraft 26.2.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.textures.GpuTexture;

import java.util.Arrays;

public class CommandEncoder {
  /**
   * Ignores mipLevel and copies the arrays directly, not on the GPU.
   */
  public void copyTextureToTexture(GpuTexture source, GpuTexture target, int mipLevel, int targetX, int targetY, int sourceX, int sourceY, int width, int height) {
    for (int y = 0; y < height; y++) {
      System.arraycopy(source.texels, (sourceY + y) * source.width + sourceX, target.texels, (targetY + y) * target.width + targetX, width);
    }
  }
  public void clearDepthTexture(GpuTexture texture, double depth) { Arrays.fill(texture.texels, depth); }
}
