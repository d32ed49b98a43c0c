// Stand-in for Minecraft 26.2.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.pipeline.RenderTarget;
import com.mojang.blaze3d.resource.ResourceHandle;

public class LevelTargetBundle {
  public ResourceHandle<RenderTarget> main;
}
