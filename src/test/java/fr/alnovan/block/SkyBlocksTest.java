package fr.alnovan.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.GpuFormat;
import com.mojang.blaze3d.pipeline.TextureTarget;
import com.mojang.blaze3d.textures.GpuTexture;

import fr.alnovan.Lovesky;
import fr.alnovan.block.entity.ModBlockEntities;
import fr.alnovan.client.render.LoveSkyRenderTypes;
import fr.alnovan.client.render.SkyBlockEntityRenderer;

import java.util.List;

import net.minecraft.client.CloudStatus;
import net.minecraft.client.main.Main;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.RenderShape;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

final class SkyBlocksTest {
    private final TextureManager textures = new TextureManager();
    private final ClientLevel level = new ClientLevel();

    @BeforeAll
    static void loadMod() throws Exception {
        Main.loadMods();
    }

    // A level renderer with white clouds over a sky of 0.
    private LevelRenderer renderer(int size, CloudStatus clouds) {
        LevelRenderer renderer = new LevelRenderer(null, null, null, textures, null, null, null, size, size);
        renderer.optionsRenderState.cloudStatus = clouds;
        renderer.levelRenderState.cloudColor = -1;
        return renderer;
    }

    private void frame(LevelRenderer renderer, int size) {
        renderer.renderLevel(level, new TextureTarget(null, size, size, true, GpuFormat.RGBA8_UNORM));
    }

    private GpuTexture capture() {
        return textures.get(LoveSkyRenderTypes.SKY_CAPTURE_TEXTURE).getTexture();
    }

    @Test
    void modStartRegistersBothSkyBlocksForTheirBlockEntityType() {
        assertEquals(ModBlocks.DYNAMIC_SKY_LIGHT, BuiltInRegistries.BLOCK.get(Lovesky.id("dynamic_sky_light")));
        assertEquals(List.of(ModBlocks.DYNAMIC_SKY, ModBlocks.DYNAMIC_SKY_LIGHT), BuiltInRegistries.BLOCK_ENTITY_TYPE.get(Lovesky.id("sky")).validBlocks());
    }

    @Test
    void clientStartRegistersTheUnculledSkyProjectionAndItsRenderer() {
        assertFalse(LoveSkyRenderTypes.SKY_PROJECTION.setup().pipeline().cull);
        assertTrue(LoveSkyRenderTypes.SKY_PROJECTION.setup().pipeline().fragmentShader.contains("texture(Sampler0, gl_FragCoord.xy / ScreenSize)"));
        assertEquals(LoveSkyRenderTypes.SKY_CAPTURE_TEXTURE, LoveSkyRenderTypes.SKY_PROJECTION.setup().textures().get("Sampler0"));
        assertTrue(BlockEntityRenderers.PROVIDERS.get(ModBlockEntities.SKY).create(null) instanceof SkyBlockEntityRenderer);
    }

    @Test
    void eachFrameCapturesTheSkyUnderItsCloudsAtEverySizeUntilClosed() {
        LevelRenderer renderer = renderer(0, CloudStatus.FANCY);
        assertEquals(1, capture().texels.length);
        frame(renderer, 2);
        frame(renderer, 2);
        assertEquals(List.of(-1.0, 0.0), List.of(capture().texels[1], capture().texels[2]));
        renderer.levelRenderState.cloudColor = 0xFFFFFF;
        frame(renderer, 2);
        assertEquals(0.0, capture().texels[0]);
        renderer.resize(5, 1);
        GpuTexture capture = capture();
        assertEquals(5, capture.texels.length);
        renderer.close();
        assertTrue(capture.closed && textures.isEmpty());
        // A capture pass after close would fail.
        frame(renderer, 1);
    }

    @Test
    void placedSkyBlocksGetTheirBlockEntityAndDrawTheFacesNoSkyBlockCovers() {
        level.setBlockAndUpdate(new BlockPos(0, 0, 0), ModBlocks.DYNAMIC_SKY.defaultBlockState());
        level.setBlockAndUpdate(new BlockPos(0, 1, 0), ModBlocks.DYNAMIC_SKY_LIGHT.defaultBlockState());
        level.setBlockAndUpdate(new BlockPos(5, 0, 0), ModBlocks.DYNAMIC_SKY.defaultBlockState());
        LevelRenderer renderer = renderer(2, CloudStatus.OFF);
        frame(renderer, 2);
        // With clouds off, the capture is all sky.
        assertEquals(0.0, capture().texels[0]);
        assertEquals(List.of(0, 15), List.of(ModBlocks.DYNAMIC_SKY.defaultBlockState().getLightEmission(), ModBlocks.DYNAMIC_SKY_LIGHT.defaultBlockState().getLightEmission()));
        assertEquals(RenderShape.INVISIBLE, ((DynamicSkyBlock) ModBlocks.DYNAMIC_SKY).getRenderShape(null));
        assertEquals(0b111101, renderer.submitted.get(new BlockPos(0, 0, 0)).consumer.faces);
        assertEquals(20, renderer.submitted.get(new BlockPos(0, 0, 0)).consumer.vertices);
        assertEquals(0b111110, renderer.submitted.get(new BlockPos(0, 1, 0)).consumer.faces);
        assertEquals(LoveSkyRenderTypes.SKY_PROJECTION, renderer.submitted.get(new BlockPos(0, 1, 0)).renderType);
        assertEquals(0b111111, renderer.submitted.get(new BlockPos(5, 0, 0)).consumer.faces);
    }
}
