/*
 * Client entry point: loads the sky render type so its pipeline registers, then binds
 * SkyBlockEntityRenderer to the SKY block entity type.
 */
package fr.alnovan.client;

import fr.alnovan.block.entity.ModBlockEntities;
import fr.alnovan.client.render.LoveSkyRenderTypes;
import fr.alnovan.client.render.SkyBlockEntityRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;

public final class LoveskyClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // The call loads the class, whose static fields register the pipeline and create the
        // render type.
        LoveSkyRenderTypes.initialize();
        BlockEntityRenderers.register(ModBlockEntities.SKY, SkyBlockEntityRenderer::new);
    }
}
