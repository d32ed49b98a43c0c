// Stand-in for Minecraft 26.2.
package net.minecraft.client.renderer.rendertype;

public record RenderType(String name, RenderSetup setup) {
  public static RenderType create(String name, RenderSetup setup) { return new RenderType(name, setup); }
}
