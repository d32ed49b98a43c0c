/*
 * Starts the client once through the launcher in Main with three sky blocks in a 2 by 2 window and
 * keeps all it printed; the tests then check the registries, the sky projection's setup and that
 * output. The cloud test calls Main.run again without loadMods, so it reuses the registries and
 * mixins of that first start.
 */
package fr.alnovan.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.alnovan.Lovesky;
import fr.alnovan.client.render.LoveSkyRenderTypes;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import net.minecraft.client.main.Main;
import net.minecraft.core.registries.BuiltInRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

final class SkyBlocksTest {
    private static String started;

    @BeforeAll
    static void startOnTheReadmeExample() throws Throwable {
        // Arguments run width, height, sky colour, cloud status and cloud colour, then each block
        // as namespace:path@x,y,z.
        started = print(() -> Main.main("2 2 ff0000ff FANCY ffffffff lovesky:dynamic_sky@0,0,0 lovesky:dynamic_sky_light@0,1,0 lovesky:dynamic_sky@5,0,0".split(" ")));
    }

    private static String print(Executable start) throws Throwable {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            start.execute();
        } finally {
            // Restored in finally, so a failing start still leaves System.out as it was.
            System.setOut(out);
        }
        return printed.toString();
    }

    @Test
    void modStartRegistersBothSkyBlocksForTheirBlockEntityType() {
        assertEquals(ModBlocks.DYNAMIC_SKY_LIGHT, BuiltInRegistries.BLOCK.get(Lovesky.id("dynamic_sky_light")));
        assertEquals(List.of(ModBlocks.DYNAMIC_SKY, ModBlocks.DYNAMIC_SKY_LIGHT), BuiltInRegistries.BLOCK_ENTITY_TYPE.get(Lovesky.id("sky")).validBlocks());
    }

    @Test
    void clientStartRegistersTheUnculledSkyProjection() {
        assertFalse(LoveSkyRenderTypes.SKY_PROJECTION.setup().pipeline().cull);
        assertTrue(LoveSkyRenderTypes.SKY_PROJECTION.setup().pipeline().fragmentShader.contains("texture(Sampler0, gl_FragCoord.xy / ScreenSize)"));
        assertEquals(LoveSkyRenderTypes.SKY_CAPTURE_TEXTURE, LoveSkyRenderTypes.SKY_PROJECTION.setup().textures().get("Sampler0"));
    }

    @Test
    void startDrawsTheUncoveredFacesOverASkyCapturedUnderItsClouds() {
        // Face masks print one bit per Direction ordinal, with DOWN rightmost. The block at 0,0,0
        // lacks UP because the light block sits above it, and that light block lacks DOWN. The
        // lone block keeps all six faces, four vertices each. Clouds fill the first two of the
        // four captured texels.
        assertEquals("""
                BlockPos[x=0, y=0, z=0] light 0 faces 111101 vertices 20 lovesky_sky_projection
                BlockPos[x=0, y=1, z=0] light 15 faces 111110 vertices 20 lovesky_sky_projection
                BlockPos[x=5, y=0, z=0] light 0 faces 111111 vertices 24 lovesky_sky_projection
                lovesky:sky_capture ffffffff ffffffff ff0000ff ff0000ff
                Registered after close: []
                """, started);
    }

    @Test
    void cloudsThatAreOffOrTransparentStayOutOfTheCapture() throws Throwable {
        assertTrue(print(() -> Main.run("1", "2", "ff0000ff", "OFF", "ffffffff")).contains("sky_capture ff0000ff ff0000ff"));
        // OFF adds no clouds pass, and six hex digits parse with a zero top byte. In this 1 by 2
        // window, clouds would otherwise take the first of the two texels.
        assertTrue(print(() -> Main.run("1", "2", "ff0000ff", "FANCY", "ffffff")).contains("sky_capture ff0000ff ff0000ff"));
    }
}
