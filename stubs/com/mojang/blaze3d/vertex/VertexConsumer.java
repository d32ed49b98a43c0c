// Stand-in for Minecraft 26.2.
package com.mojang.blaze3d.vertex;

import net.minecraft.core.Direction;

public class VertexConsumer {
  public int vertices;
  public int faces;
  public VertexConsumer addVertex(PoseStack.Pose pose, float x, float y, float z) {
    vertices++;
    return this;
  }
  public VertexConsumer setColor(int red, int green, int blue, int alpha) { return this; }
  public VertexConsumer setUv(float u, float v) { return this; }
  public VertexConsumer setOverlay(int overlay) { return this; }
  public VertexConsumer setLight(int light) { return this; }
  /**
   * Only marks the Direction matching the normal; Minecraft writes the normal out.
   */
  public VertexConsumer setNormal(PoseStack.Pose pose, float x, float y, float z) {
    for (Direction direction : Direction.values()) {
      if (direction.stepX == x && direction.stepY == y && direction.stepZ == z) {
        faces |= 1 << direction.ordinal();
      }
    }
    return this;
  }
}
