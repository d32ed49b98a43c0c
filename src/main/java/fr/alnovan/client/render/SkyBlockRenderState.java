/*
 * Per-frame render state that carries the six-bit exposed-face mask from extract to submit.
 */
package fr.alnovan.client.render;

import net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState;

public final class SkyBlockRenderState extends BlockEntityRenderState {
    int visibleFaces;
}
