// Stand-in for Minecraft 26.2.
package net.minecraft.util;

public class ARGB {
  public static int alpha(int color) { return color >>> 24; }
}
