package fr.alnovan.block;

import fr.alnovan.Lovesky;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Block;

public final class ModBlocks {
    /**
     * Both fields register when the class first loads, so touching either one registers both.
     */
    public static final Block DYNAMIC_SKY = register("dynamic_sky", Block.Properties.of());
    /**
     * Emits the top light level, 15, while DYNAMIC_SKY keeps the default of 0, as the light column
     * of the test output shows.
     */
    public static final Block DYNAMIC_SKY_LIGHT = register("dynamic_sky_light", Block.Properties.of().lightLevel(state -> 15));

    private ModBlocks() {
    }

    /**
     * Empty on purpose: calling it forces class loading, so both blocks are registered during mod init.
     */
    public static void initialize() {
    }

    private static Block register(String name, Block.Properties properties) {
        Identifier id = Lovesky.id(name);
        // The game reads the id from the properties while it makes the block.
        return Registry.register(BuiltInRegistries.BLOCK, id, new DynamicSkyBlock(properties.setId(ResourceKey.create(Registries.BLOCK, id))));
    }
}
