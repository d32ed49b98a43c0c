// Stand-in for Minecraft 26.2.
package net.minecraft.client.renderer.feature;

public class ModelFeatureRenderer {
  public static class CrumblingOverlay {
  }
}
