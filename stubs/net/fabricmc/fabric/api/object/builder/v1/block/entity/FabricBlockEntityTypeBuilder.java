// Stand-in for Fabric API.
package net.fabricmc.fabric.api.object.builder.v1.block.entity;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public record FabricBlockEntityTypeBuilder<T extends BlockEntity>(List<Block> blocks) {
  /**
   * Drops the factory, so built types create no entities, unlike Fabric's builder.
   */
  public static <T extends BlockEntity> FabricBlockEntityTypeBuilder<T> create(Factory<? extends T> factory, Block... blocks) {
    return new FabricBlockEntityTypeBuilder<>(List.of(blocks));
  }
  public BlockEntityType<T> build() { return new BlockEntityType<>(blocks); }
  public interface Factory<T extends BlockEntity> {
    T create(BlockPos pos, BlockState state);
  }
}
