// Stand-in for Minecraft 26.2.
package net.minecraft.client.renderer.state;

import net.minecraft.client.CloudStatus;

public class OptionsRenderState {
  public CloudStatus cloudStatus;
  public int cloudRange;
}
