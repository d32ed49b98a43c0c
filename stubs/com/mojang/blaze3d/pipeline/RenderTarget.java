// Stand-in for Minecraft 26.2.
package com.mojang.blaze3d.pipeline;

import com.mojang.blaze3d.textures.GpuTexture;

public abstract class RenderTarget {
  public int width;
  public int height;
  private GpuTexture colorTexture;
  private GpuTexture depthTexture;
  protected RenderTarget(int width, int height) { createBuffers(width, height); }
  public void resize(int width, int height) {
    destroyBuffers();
    createBuffers(width, height);
  }
  private void createBuffers(int width, int height) {
    this.width = width;
    this.height = height;
    colorTexture = new GpuTexture(width, height);
    depthTexture = new GpuTexture(width, height);
  }
  public void destroyBuffers() {
    // Only flags them closed; Minecraft frees the GPU textures.
    colorTexture.closed = true;
    depthTexture.closed = true;
  }
  public GpuTexture getColorTexture() { return colorTexture; }
  public GpuTexture getDepthTexture() { return depthTexture; }
}
