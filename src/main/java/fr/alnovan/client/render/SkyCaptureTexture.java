package fr.alnovan.client.render;

import com.mojang.blaze3d.pipeline.RenderTarget;

import net.minecraft.client.renderer.texture.AbstractTexture;

/**
 * Lends a render target's colour texture to the texture manager, while the target keeps ownership
 * of it.
 */
public final class SkyCaptureTexture extends AbstractTexture {
    public SkyCaptureTexture(RenderTarget target) {
        attach(target);
    }

    // Called again after each resize, which replaces the target's colour texture.
    public void attach(RenderTarget target) {
        this.texture = target.getColorTexture();
    }

    @Override
    public void close() {
        // The target owns its colour texture and destroys it, so it is only let go here.
        this.texture = null;
    }
}
