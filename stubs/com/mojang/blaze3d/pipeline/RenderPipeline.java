// Stand-in for Minecraft 26.2.
package com.mojang.blaze3d.pipeline;

import java.util.Scanner;

import net.minecraft.resources.Identifier;

public class RenderPipeline {
  public String fragmentShader;
  public boolean cull = true;
  public static RenderPipeline builder(Snippet... snippets) { return new RenderPipeline(); }
  public RenderPipeline withLocation(Identifier location) { return this; }
  public RenderPipeline withVertexShader(Identifier shader) {
    load(shader + ".vsh");
    return this;
  }
  public RenderPipeline withFragmentShader(Identifier shader) {
    fragmentShader = load(shader + ".fsh");
    return this;
  }
  public RenderPipeline withCull(boolean cull) {
    this.cull = cull;
    return this;
  }
  public RenderPipeline build() { return this; }
  /**
   * Loads shader source from the classpath; Minecraft's pipeline keeps only the shader ids.
   */
  private static String load(String shader) {
    String path = "assets/" + shader.replace(":", "/shaders/");
    return new Scanner(RenderPipeline.class.getClassLoader().getResourceAsStream(path)).useDelimiter("\\A").next();
  }
  public static class Snippet {
  }
}
