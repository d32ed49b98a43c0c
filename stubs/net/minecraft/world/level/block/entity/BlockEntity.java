// Stand-in for Minecraft 26.2.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BlockEntity {
  public final BlockEntityType<?> type;
  public Level level;
  private final BlockPos pos;
  /**
   * Ignores state, unlike Minecraft's BlockEntity, which stores it.
   */
  protected BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
    this.type = type;
    this.pos = pos;
  }
  public BlockPos getBlockPos() { return pos; }
  public Level getLevel() { return level; }
}
