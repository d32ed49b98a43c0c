// Stand-in for Minecraft 26.2.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Block;

public class Registries {
  public static final ResourceKey<Registry<Block>> BLOCK = new ResourceKey<>(new Identifier("minecraft", "block"));
}
