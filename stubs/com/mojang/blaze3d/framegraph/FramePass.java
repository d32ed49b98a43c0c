// Stand-in for Minecraft 26.2.
package com.mojang.blaze3d.framegraph;

import com.mojang.blaze3d.resource.ResourceHandle;

import java.util.List;

public record FramePass(List<Runnable> passes) {
  /**
   * Records nothing, unlike Minecraft's read dependency.
   */
  public void reads(ResourceHandle<?> handle) { }
  public void disableCulling() { }
  public void executes(Runnable task) { passes.add(task); }
}
