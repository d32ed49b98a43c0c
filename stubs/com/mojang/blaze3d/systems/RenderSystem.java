// Stand-in for Minecraft 26.2.
package com.mojang.blaze3d.systems;

public class RenderSystem {
  /**
   * A new device each call; Minecraft keeps one.
   */
  public static GpuDevice getDevice() { return new GpuDevice(); }
  public static class GpuDevice {
    public CommandEncoder createCommandEncoder() { return new CommandEncoder(); }
  }
}
