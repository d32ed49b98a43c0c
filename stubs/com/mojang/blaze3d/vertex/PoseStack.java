// Stand-in for Minecraft 26.2.
package com.mojang.blaze3d.vertex;

public class PoseStack {
  /**
   * A fresh Pose, not the stack's top one.
   */
  public Pose last() { return new Pose(); }
  public static class Pose {
  }
}
