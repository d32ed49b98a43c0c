/*
 * Block whose own model is never drawn and which gives every placed copy its own SkyBlockEntity;
 * ModBlocks builds both sky blocks from this one class, so they differ only in the Properties
 * passed in, such as a light level of 15.
 */
package fr.alnovan.block;

import fr.alnovan.block.entity.SkyBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public final class DynamicSkyBlock extends Block implements EntityBlock {
    public DynamicSkyBlock(Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new SkyBlockEntity(pos, state);
    }

    // SkyBlockEntityRenderer draws the visible faces, so no model is drawn.
    @Override
    protected RenderShape getRenderShape(BlockState state) {
        return RenderShape.INVISIBLE;
    }
}
