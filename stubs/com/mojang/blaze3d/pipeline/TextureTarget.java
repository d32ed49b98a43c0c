// Stand-in for Minecraft 26.2.
package com.mojang.blaze3d.pipeline;

import com.mojang.blaze3d.GpuFormat;

public class TextureTarget extends RenderTarget {
  /**
   * Always makes a depth texture, ignoring useDepth, unlike Minecraft.
   */
  public TextureTarget(String label, int width, int height, boolean useDepth, GpuFormat format) { super(width, height); }
}
