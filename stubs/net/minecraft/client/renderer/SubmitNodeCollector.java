// Stand-in for Minecraft 26.2.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.rendertype.RenderType;

public class SubmitNodeCollector {
  public final VertexConsumer consumer = new VertexConsumer();
  public RenderType renderType;
  public void submitCustomGeometry(PoseStack poseStack, RenderType renderType, CustomGeometryRenderer renderer) {
    this.renderType = renderType;
    // Draws at once into one consumer; Minecraft queues submissions for later.
    renderer.render(poseStack.last(), consumer);
  }
  public interface CustomGeometryRenderer {
    void render(PoseStack.Pose pose, VertexConsumer consumer);
  }
}
