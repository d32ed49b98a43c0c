// Stand-in for Minecraft 26.2.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.framegraph.FrameGraphBuilder;
import com.mojang.blaze3d.pipeline.RenderTarget;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.loader.impl.launch.MixinWeaver;
import net.minecraft.client.CloudStatus;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.state.OptionsRenderState;
import net.minecraft.client.renderer.state.level.LevelRenderState;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.client.resources.model.sprite.AtlasManager;
import net.minecraft.core.BlockPos;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class LevelRenderer {
  public final LevelRenderState levelRenderState = new LevelRenderState();
  public final OptionsRenderState optionsRenderState = new OptionsRenderState();
  public final Map<BlockPos, SubmitNodeCollector> submitted = new LinkedHashMap<>();
  private final TextureManager textureManager;
  private final GameRenderer gameRenderer;
  private final CloudRenderer cloudRenderer = new CloudRenderer(this);
  private final LevelTargetBundle targets = new LevelTargetBundle();
  public LevelRenderer(EntityRenderDispatcher entityRenderDispatcher, BlockEntityRenderDispatcher blockEntityRenderDispatcher, ModelManager modelManager, TextureManager textureManager, AtlasManager atlasManager, ShaderManager shaderManager, GameRenderer gameRenderer, int width, int height) {
    this.textureManager = textureManager;
    this.gameRenderer = gameRenderer;
    MixinWeaver.hook(this, "<init>", "TAIL", entityRenderDispatcher, blockEntityRenderDispatcher, modelManager, textureManager, atlasManager, shaderManager, gameRenderer, width, height);
  }
  public void renderLevel(ClientLevel level, RenderTarget mainTarget) {
    LevelRenderState state = levelRenderState;
    FrameGraphBuilder frame = new FrameGraphBuilder();
    targets.main = () -> mainTarget;
    addSkyPass(frame);
    if (optionsRenderState.cloudStatus != CloudStatus.OFF) {
      frame.addPass("clouds").executes(() -> cloudRenderer.render(state.cloudColor, optionsRenderState.cloudStatus, state.cloudHeight, optionsRenderState.cloudRange, null, state.gameTime, 0.0F));
    }
    frame.addPass("block_entities").executes(() -> level.blockEntities.forEach((pos, blockEntity) -> {
      // A fresh renderer per entity per frame, made with a null context; Minecraft makes them
      // once, when resources load.
      BlockEntityRenderer renderer = BlockEntityRenderers.PROVIDERS.get(blockEntity.type).create(null);
      BlockEntityRenderState renderState = renderer.createRenderState();
      renderer.extractRenderState(blockEntity, renderState, 0.0F, null, null);
      submitted.put(pos, new SubmitNodeCollector());
      renderer.submit(renderState, new PoseStack(), submitted.get(pos), state.cameraRenderState);
    }));
    frame.execute();
  }
  private void addSkyPass(FrameGraphBuilder frame) {
    frame.addPass("sky").executes(() -> {
      // The sky lies at the far depth, 0.
      Arrays.fill(targets.main.get().getColorTexture().texels, levelRenderState.skyColor);
      Arrays.fill(targets.main.get().getDepthTexture().texels, 0.0);
    });
    MixinWeaver.hook(this, "addSkyPass", "TAIL", frame, levelRenderState.cameraRenderState, null);
  }
  public RenderTarget cloudsTarget() {
    CallbackInfoReturnable<RenderTarget> callback = MixinWeaver.hook(this, "cloudsTarget", "HEAD");
    return callback.isCancelled() ? callback.getReturnValue() : targets.main.get();
  }
  /**
   * Both resize and close only run their hook; Minecraft's also resize and free the renderer's own
   * targets.
   */
  public void resize(int width, int height) { MixinWeaver.hook(this, "resize", "TAIL", width, height); }
  public void close() { MixinWeaver.hook(this, "close", "HEAD"); }
}
