// Stand-in for Minecraft 26.2.
package net.minecraft.client.renderer.state.level;

public class LevelRenderState {
  public final CameraRenderState cameraRenderState = new CameraRenderState();
  public int skyColor;
  public int cloudColor;
  public float cloudHeight;
  public long gameTime;
}
