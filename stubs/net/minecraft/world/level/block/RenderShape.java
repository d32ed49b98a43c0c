// Stand-in for Minecraft 26.2.
package net.minecraft.world.level.block;

public enum RenderShape {
  INVISIBLE,
  MODEL
}
