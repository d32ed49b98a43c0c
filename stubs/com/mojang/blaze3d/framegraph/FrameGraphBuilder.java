// Stand-in for Minecraft 26.2.
package com.mojang.blaze3d.framegraph;

import java.util.ArrayList;
import java.util.List;

public class FrameGraphBuilder {
  private final List<Runnable> passes = new ArrayList<>();
  public FramePass addPass(String name) { return new FramePass(passes); }
  /**
   * Runs every pass in the order added; Minecraft's builder can cull passes.
   */
  public void execute() { passes.forEach(Runnable::run); }
}
