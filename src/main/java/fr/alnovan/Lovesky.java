/*
 * Entry point that runs the block initializer and then the block entity initializer, and builds
 * identifiers in the mod's namespace.
 */
package fr.alnovan;

import fr.alnovan.block.ModBlocks;
import fr.alnovan.block.entity.ModBlockEntities;

import net.fabricmc.api.ModInitializer;
import net.minecraft.resources.Identifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class Lovesky implements ModInitializer {
    public static final String MOD_ID = "lovesky";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Puts a path in the lovesky namespace; for example "sky" becomes lovesky:sky.
     */
    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(MOD_ID, path);
    }

    @Override
    public void onInitialize() {
        ModBlocks.initialize();
        // Runs after the blocks because the SKY type is built from the two sky blocks.
        ModBlockEntities.initialize();
        LOGGER.info("LoveSky initialized for Minecraft 26.2.");
    }
}
