// Stand-in for Minecraft 26.2.
package net.minecraft.client.renderer.blockentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class BlockEntityRenderers {
  public static final Map<BlockEntityType<?>, BlockEntityRendererProvider<?, ?>> PROVIDERS = new HashMap<>();
  public static <T extends BlockEntity, S extends BlockEntityRenderState> void register(BlockEntityType<? extends T> type, BlockEntityRendererProvider<T, S> provider) {
    PROVIDERS.put(type, provider);
  }
}
