/*
 * Draws each sky block as a cube set just inside its block space, using the sky projection render
 * type. extractRenderState turns the six neighbouring block states into a bit mask of exposed
 * faces. submit skips blocks that have no exposed faces, and otherwise queues custom geometry
 * whose callback emits one quad for each set bit. All vertices share white colour, zero UV, no
 * overlay and full-bright light; only position and normal differ from face to face.
 */
package fr.alnovan.client.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import fr.alnovan.block.ModBlocks;
import fr.alnovan.block.entity.SkyBlockEntity;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.feature.ModelFeatureRenderer;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.Brightness;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public final class SkyBlockEntityRenderer implements BlockEntityRenderer<SkyBlockEntity, SkyBlockRenderState> {
    /**
     * One bit per direction at that direction's ordinal, the same layout visibleFaces builds.
     */
    private static final int DOWN = 1 << Direction.DOWN.ordinal();
    private static final int UP = 1 << Direction.UP.ordinal();
    private static final int NORTH = 1 << Direction.NORTH.ordinal();
    private static final int SOUTH = 1 << Direction.SOUTH.ordinal();
    private static final int WEST = 1 << Direction.WEST.ordinal();
    private static final int EAST = 1 << Direction.EAST.ordinal();

    public SkyBlockEntityRenderer(BlockEntityRendererProvider.Context context) {
    }

    @Override
    public SkyBlockRenderState createRenderState() {
        return new SkyBlockRenderState();
    }

    @Override
    public void extractRenderState(
            SkyBlockEntity blockEntity,
            SkyBlockRenderState state,
            float tickProgress,
            Vec3 cameraPosition,
            @Nullable ModelFeatureRenderer.CrumblingOverlay crumblingOverlay
    ) {
        // Fills the base state fields first, then adds the face mask.
        BlockEntityRenderer.super.extractRenderState(blockEntity, state, tickProgress, cameraPosition, crumblingOverlay);

        // Neighbours are only checked in a client level; with no level or any other level the mask
        // is 0 and submit draws nothing.
        if (blockEntity.getLevel() instanceof ClientLevel level) {
            state.visibleFaces = visibleFaces(level, blockEntity.getBlockPos());
        } else {
            state.visibleFaces = 0;
        }
    }

    @Override
    public void submit(
            SkyBlockRenderState state,
            PoseStack matrices,
            SubmitNodeCollector queue,
            CameraRenderState cameraState
    ) {
        // A fully enclosed sky block queues no geometry at all.
        if (state.visibleFaces == 0) {
            return;
        }

        // The deferred geometry callback captures the mask as a plain int.
        int faces = state.visibleFaces;
        queue.submitCustomGeometry(
                matrices,
                LoveSkyRenderTypes.SKY_PROJECTION,
                (pose, consumer) -> renderCube(pose, consumer, faces)
        );
    }

    /**
     * Sets bit direction.ordinal() for each neighbour that is neither sky block. For example, with
     * sky blocks only above and below, DOWN (bit 0) and UP (bit 1) stay clear and the mask is
     * 0b111100 = 60. Faces shared between two sky blocks are therefore never drawn, so a group of
     * them shows only its outer shell.
     */
    private static int visibleFaces(ClientLevel level, BlockPos pos) {
        int mask = 0;
        for (Direction direction : Direction.values()) {
            BlockState neighbor = level.getBlockState(pos.relative(direction));
            if (!neighbor.is(ModBlocks.DYNAMIC_SKY) && !neighbor.is(ModBlocks.DYNAMIC_SKY_LIGHT)) {
                mask |= 1 << direction.ordinal();
            }
        }
        return mask;
    }

    private static void renderCube(PoseStack.Pose pose, VertexConsumer consumer, int faces) {
        // Inset by 0.0005 from every edge so no face lies exactly on the block boundary, where it
        // would be coplanar with the neighbour's face.
        float min = 0.0005F;
        float max = 0.9995F;

        // Each face passes its four corners in order and its outward unit normal; the pipeline
        // disables culling, so corner winding does not hide a face.
        if ((faces & DOWN) != 0) {
            quad(pose, consumer,
                    min, min, max,
                    min, min, min,
                    max, min, min,
                    max, min, max,
                    0.0F, -1.0F, 0.0F);
        }

        if ((faces & UP) != 0) {
            quad(pose, consumer,
                    min, max, min,
                    min, max, max,
                    max, max, max,
                    max, max, min,
                    0.0F, 1.0F, 0.0F);
        }

        if ((faces & NORTH) != 0) {
            quad(pose, consumer,
                    max, min, min,
                    min, min, min,
                    min, max, min,
                    max, max, min,
                    0.0F, 0.0F, -1.0F);
        }

        if ((faces & SOUTH) != 0) {
            quad(pose, consumer,
                    min, min, max,
                    max, min, max,
                    max, max, max,
                    min, max, max,
                    0.0F, 0.0F, 1.0F);
        }

        if ((faces & WEST) != 0) {
            quad(pose, consumer,
                    min, min, min,
                    min, min, max,
                    min, max, max,
                    min, max, min,
                    -1.0F, 0.0F, 0.0F);
        }

        if ((faces & EAST) != 0) {
            quad(pose, consumer,
                    max, min, max,
                    max, min, min,
                    max, max, min,
                    max, max, max,
                    1.0F, 0.0F, 0.0F);
        }
    }

    /**
     * Emits the four corners in argument order, all carrying the same face normal.
     */
    private static void quad(
            PoseStack.Pose pose,
            VertexConsumer consumer,
            float x1, float y1, float z1,
            float x2, float y2, float z2,
            float x3, float y3, float z3,
            float x4, float y4, float z4,
            float normalX, float normalY, float normalZ
    ) {
        vertex(pose, consumer, x1, y1, z1, normalX, normalY, normalZ);
        vertex(pose, consumer, x2, y2, z2, normalX, normalY, normalZ);
        vertex(pose, consumer, x3, y3, z3, normalX, normalY, normalZ);
        vertex(pose, consumer, x4, y4, z4, normalX, normalY, normalZ);
    }

    /**
     * Position and normal are transformed by the pose, so the cube follows the block entity's
     * matrix stack. Colour is opaque white, UV is fixed at 0,0, and light is the packed
     * full-bright value whatever the surrounding light.
     */
    private static void vertex(
            PoseStack.Pose pose,
            VertexConsumer consumer,
            float x, float y, float z,
            float normalX, float normalY, float normalZ
    ) {
        consumer.addVertex(pose, x, y, z)
                .setColor(255, 255, 255, 255)
                .setUv(0.0F, 0.0F)
                .setOverlay(OverlayTexture.NO_OVERLAY)
                .setLight(Brightness.FULL_BRIGHT.pack())
                .setNormal(pose, normalX, normalY, normalZ);
    }
}
