// Stand-in for Minecraft 26.2.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;

import net.minecraft.world.level.block.Block;

public record BlockState(Block block, ToIntFunction<BlockState> lightEmission) {
  public boolean is(Block block) { return this.block == block; }
  public int getLightEmission() { return lightEmission.applyAsInt(this); }
}
