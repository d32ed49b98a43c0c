// Stand-in for Minecraft 26.2.
package net.minecraft.world.level.block.entity;

import java.util.List;

import net.minecraft.world.level.block.Block;

public record BlockEntityType<T extends BlockEntity>(List<Block> validBlocks) {
}
