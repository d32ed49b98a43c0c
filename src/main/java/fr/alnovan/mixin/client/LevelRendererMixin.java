/*
 * Keeps an offscreen copy of the rendered sky and exposes it as the texture sampled by the sky
 * block render type. The capture target is created with the level renderer, registered under
 * SKY_CAPTURE_TEXTURE, resized with it and released when it closes. After the vanilla sky pass is
 * added to the frame graph, an extra pass copies the main colour target into the capture, clears
 * its depth and draws clouds into it. The clouds land in the capture because cloudsTarget is
 * redirected while a flag is set.
 */
package fr.alnovan.mixin.client;

import com.mojang.blaze3d.GpuFormat;
import com.mojang.blaze3d.buffers.GpuBufferSlice;
import com.mojang.blaze3d.framegraph.FrameGraphBuilder;
import com.mojang.blaze3d.framegraph.FramePass;
import com.mojang.blaze3d.pipeline.RenderTarget;
import com.mojang.blaze3d.pipeline.TextureTarget;
import com.mojang.blaze3d.resource.ResourceHandle;
import com.mojang.blaze3d.systems.CommandEncoder;
import com.mojang.blaze3d.systems.RenderSystem;

import fr.alnovan.client.render.LoveSkyRenderTypes;
import fr.alnovan.client.render.SkyCaptureTexture;

import net.minecraft.client.CloudStatus;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.CloudRenderer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.LevelTargetBundle;
import net.minecraft.client.renderer.ShaderManager;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.state.OptionsRenderState;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.client.renderer.state.level.LevelRenderState;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.client.resources.model.sprite.AtlasManager;
import net.minecraft.util.ARGB;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LevelRenderer.class)
public abstract class LevelRendererMixin {
    @Shadow @Final
    private GameRenderer gameRenderer;
    @Shadow @Final
    private CloudRenderer cloudRenderer;
    @Shadow @Final
    private LevelTargetBundle targets;
    @Shadow @Final
    private LevelRenderState levelRenderState;
    @Shadow @Final
    private OptionsRenderState optionsRenderState;
    @Shadow @Final
    private TextureManager textureManager;

    /**
     * Null before the constructor injection runs and after close; the null checks elsewhere cover
     * those windows.
     */
    @Unique
    private RenderTarget lovesky$skyCaptureTarget;
    @Unique
    private SkyCaptureTexture lovesky$skyCaptureTexture;
    /**
     * True only while lovesky$captureSky is drawing clouds; cloudsTarget reads it to swap in the
     * capture target.
     */
    @Unique
    private boolean lovesky$renderingCaptureClouds;

    @Inject(method = "<init>", at = @At("TAIL"))
    private void lovesky$createCaptureTarget(
            EntityRenderDispatcher entityRenderDispatcher,
            BlockEntityRenderDispatcher blockEntityRenderDispatcher,
            ModelManager modelManager,
            TextureManager textureManager,
            AtlasManager atlasManager,
            ShaderManager shaderManager,
            GameRenderer gameRenderer,
            int width,
            int height,
            CallbackInfo ci
    ) {
        // Size is clamped to at least 1, so a 0x0 window gives a 1x1 target; the true argument
        // gives the target a depth texture, which is cleared before clouds are drawn.
        this.lovesky$skyCaptureTarget = new TextureTarget("LoveSky Sky Capture", Math.max(width, 1), Math.max(height, 1), true, GpuFormat.RGBA8_UNORM);
        this.lovesky$skyCaptureTexture = new SkyCaptureTexture(this.lovesky$skyCaptureTarget);
        // Registering under the shared id is what makes the render type's Sampler0 resolve to this
        // capture.
        this.textureManager.register(LoveSkyRenderTypes.SKY_CAPTURE_TEXTURE, this.lovesky$skyCaptureTexture);
    }

    @Inject(method = "addSkyPass", at = @At("TAIL"))
    private void lovesky$appendSkyCapturePass(
            FrameGraphBuilder frame,
            CameraRenderState cameraState,
            GpuBufferSlice skyFog,
            CallbackInfo ci
    ) {
        // After close the target is null and no capture pass is added.
        if (this.lovesky$skyCaptureTarget == null) {
            return;
        }

        ResourceHandle<RenderTarget> mainHandle = this.targets.main;
        // The pass reads main and produces no graph resource, so culling is disabled to keep the
        // graph from dropping it.
        FramePass capturePass = frame.addPass("lovesky_sky_capture");
        capturePass.reads(mainHandle);
        capturePass.disableCulling();
        // The handle is resolved inside the pass, when the graph executes it, not while the pass
        // is being declared.
        capturePass.executes(() -> this.lovesky$captureSky(mainHandle.get()));
    }

    @Unique
    private void lovesky$captureSky(RenderTarget mainTarget) {
        RenderTarget captureTarget = this.lovesky$skyCaptureTarget;
        // If the sizes differ, for example main at 1920x1080 and capture at 1280x720, the capture
        // is resized so the full-size copy fits, and the texture is re-attached to it.
        if (captureTarget.width != mainTarget.width || captureTarget.height != mainTarget.height) {
            captureTarget.resize(mainTarget.width, mainTarget.height);
            this.lovesky$skyCaptureTexture.attach(captureTarget);
        }

        CommandEncoder encoder = RenderSystem.getDevice().createCommandEncoder();
        // Copies the whole main colour image at mip level 0 with zero offsets, taking the sky that
        // main holds when this pass runs.
        encoder.copyTextureToTexture(
                mainTarget.getColorTexture(),
                captureTarget.getColorTexture(),
                0,
                0,
                0,
                0,
                0,
                mainTarget.width,
                mainTarget.height
        );

        // Clouds are depth-tested against a cleared buffer, not stale depth from an earlier frame.
        encoder.clearDepthTexture(captureTarget.getDepthTexture(), 0.0);

        CloudStatus cloudStatus = this.optionsRenderState.cloudStatus;
        // Skipped when clouds are off in the options or the cloud colour has zero alpha.
        if (cloudStatus != CloudStatus.OFF && ARGB.alpha(this.levelRenderState.cloudColor) > 0) {
            float partialTicks = Minecraft.getInstance().getDeltaTracker().getGameTimeDeltaPartialTick(false);
            // While this flag is set, cloudsTarget returns the capture target; finally resets it
            // even if rendering throws, so later cloud draws use their normal target.
            this.lovesky$renderingCaptureClouds = true;
            try {
                this.cloudRenderer.render(
                        this.levelRenderState.cloudColor,
                        cloudStatus,
                        this.levelRenderState.cloudHeight,
                        this.optionsRenderState.cloudRange,
                        this.levelRenderState.cameraRenderState.pos,
                        this.levelRenderState.gameTime,
                        partialTicks
                );
            } finally {
                this.lovesky$renderingCaptureClouds = false;
            }
        }
    }

    /**
     * Overrides the return value only while capture clouds are being drawn; otherwise the original
     * method runs.
     */
    @Inject(method = "cloudsTarget", at = @At("HEAD"), cancellable = true)
    private void lovesky$useCaptureAsCloudTarget(CallbackInfoReturnable<RenderTarget> cir) {
        if (this.lovesky$renderingCaptureClouds && this.lovesky$skyCaptureTarget != null) {
            cir.setReturnValue(this.lovesky$skyCaptureTarget);
        }
    }

    /**
     * Follows window resizes with the same 1x1 minimum used at construction.
     */
    @Inject(method = "resize", at = @At("TAIL"))
    private void lovesky$resizeCaptureTarget(int width, int height, CallbackInfo ci) {
        if (this.lovesky$skyCaptureTarget != null) {
            this.lovesky$skyCaptureTarget.resize(Math.max(width, 1), Math.max(height, 1));
            this.lovesky$skyCaptureTexture.attach(this.lovesky$skyCaptureTarget);
        }
    }

    @Inject(method = "close", at = @At("HEAD"))
    private void lovesky$destroyCaptureTarget(CallbackInfo ci) {
        // The texture id is released even if the target is already null; nulling the fields makes
        // later sky passes and resizes skip through their null checks.
        this.textureManager.release(LoveSkyRenderTypes.SKY_CAPTURE_TEXTURE);
        if (this.lovesky$skyCaptureTarget != null) {
            this.lovesky$skyCaptureTarget.destroyBuffers();
            this.lovesky$skyCaptureTarget = null;
        }
        this.lovesky$skyCaptureTexture = null;
    }
}
