// Stand-in for Minecraft 26.2.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public abstract class Level {
  private static final BlockState AIR = new BlockState(null, state -> 0);
  public final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
  private final Map<BlockPos, BlockState> states = new HashMap<>();
  public BlockState getBlockState(BlockPos pos) { return states.getOrDefault(pos, AIR); }
  public void setBlockAndUpdate(BlockPos pos, BlockState state) {
    states.put(pos, state);
    // The old block entity stays when the new block has none, unlike Minecraft, which removes it.
    if (state.block() instanceof EntityBlock block) {
      blockEntities.put(pos, block.newBlockEntity(pos, state));
      blockEntities.get(pos).level = this;
    }
  }
}
