// Stand-in for Minecraft 26.2.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class BuiltInRegistries {
  /**
   * Plain mutable maps, never frozen as in Minecraft.
   */
  public static final Registry<Block> BLOCK = new Registry<>();
  public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = new Registry<>();
}
