/*
 * Defines the render type used to draw sky blocks. It uses a custom shader pipeline built on the
 * emissive entity snippet, and it samples a texture id that LevelRendererMixin fills with a copy
 * of the rendered sky. Both fields are built in the static initializer, so calling the empty
 * initialize method performs the registration.
 */
package fr.alnovan.client.render;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import fr.alnovan.Lovesky;

import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.client.renderer.rendertype.RenderSetup;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.resources.Identifier;

public final class LoveSkyRenderTypes {
    /**
     * LevelRendererMixin registers the capture texture under this id, and SKY_PROJECTION binds it
     * as Sampler0.
     */
    public static final Identifier SKY_CAPTURE_TEXTURE = Lovesky.id("sky_capture");

    // Emissive entity pipeline with culling disabled; the render type below
    // samples the captured sky texture.
    private static final RenderPipeline SKY_PROJECTION_PIPELINE = RenderPipelines.register(
            RenderPipeline.builder(RenderPipelines.ENTITY_EMISSIVE_SNIPPET)
                    .withLocation(Lovesky.id("pipeline/sky_projection"))
                    .withVertexShader(Lovesky.id("core/sky_projection"))
                    .withFragmentShader(Lovesky.id("core/sky_projection"))
                    .withCull(false)
                    .build()
    );

    /**
     * Pairs the no-cull pipeline with the capture texture as its sampler.
     */
    public static final RenderType SKY_PROJECTION = RenderType.create(
            "lovesky_sky_projection",
            RenderSetup.builder(SKY_PROJECTION_PIPELINE)
                    .withTexture("Sampler0", SKY_CAPTURE_TEXTURE)
                    .createRenderSetup()
    );

    private LoveSkyRenderTypes() {
    }

    public static void initialize() {
    }
}
