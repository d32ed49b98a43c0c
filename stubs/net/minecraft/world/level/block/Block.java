// Stand-in for Minecraft 26.2.
package net.minecraft.world.level.block;

import java.util.function.ToIntFunction;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.state.BlockState;

public class Block {
  private final BlockState defaultState;
  public Block(Properties properties) { defaultState = new BlockState(this, properties.lightEmission); }
  public BlockState defaultBlockState() { return defaultState; }
  protected RenderShape getRenderShape(BlockState state) { return RenderShape.MODEL; }
  public static class Properties {
    private ToIntFunction<BlockState> lightEmission = state -> 0;
    public static Properties of() { return new Properties(); }
    /**
     * Ignores the id; Minecraft's Block constructor throws if no id was set.
     */
    public Properties setId(ResourceKey<Block> id) { return this; }
    public Properties lightLevel(ToIntFunction<BlockState> lightEmission) {
      this.lightEmission = lightEmission;
      return this;
    }
  }
}
