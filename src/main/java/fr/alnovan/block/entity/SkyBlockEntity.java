/*
 * Block entity with no data of its own; it ties a sky block's position and state to the SKY type
 * so a renderer can be bound to it.
 */
package fr.alnovan.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public final class SkyBlockEntity extends BlockEntity {
    public SkyBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.SKY, pos, state);
    }
}
