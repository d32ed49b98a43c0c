// Stand-in for Minecraft 26.2.
package net.minecraft.resources;

import net.minecraft.core.Registry;

public record ResourceKey<T>(Identifier location) {
  public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registryKey, Identifier location) {
    // Drops registryKey, unlike Minecraft's keys.
    return new ResourceKey<>(location);
  }
}
