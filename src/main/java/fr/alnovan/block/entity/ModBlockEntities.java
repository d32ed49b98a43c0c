/*
 * Registers one block entity type, lovesky:sky, which creates SkyBlockEntity instances for both
 * sky blocks. Registration runs in the static initializer, so calling the empty initialize method
 * forces the class to load and SKY to register.
 */
package fr.alnovan.block.entity;

import fr.alnovan.Lovesky;
import fr.alnovan.block.ModBlocks;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.entity.BlockEntityType;

public final class ModBlockEntities {
    public static final BlockEntityType<SkyBlockEntity> SKY = Registry.register(
            BuiltInRegistries.BLOCK_ENTITY_TYPE,
            Lovesky.id("sky"),
            FabricBlockEntityTypeBuilder.create(
                    SkyBlockEntity::new,
                    ModBlocks.DYNAMIC_SKY,
                    ModBlocks.DYNAMIC_SKY_LIGHT
            ).build()
    );

    private ModBlockEntities() {
    }

    /**
     * Has no body; calling it only loads the class, which runs the SKY registration above.
     */
    public static void initialize() {
    }
}
