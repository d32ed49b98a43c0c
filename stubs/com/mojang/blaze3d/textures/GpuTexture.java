// Stand-in for Minecraft 26.2.
package com.mojang.blaze3d.textures;

public class GpuTexture {
  public final int width;
  public final double[] texels;
  public boolean closed;
  public GpuTexture(int width, int height) {
    this.width = width;
    texels = new double[width * height];
  }
}
