// Stand-in for Minecraft 26.2.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
  public BlockPos relative(Direction direction) { return new BlockPos(x + direction.stepX, y + direction.stepY, z + direction.stepZ); }
}
