// Stand-in for Minecraft 26.2.
package net.minecraft.world.phys;

/**
 * Holds no coordinates, unlike Minecraft's Vec3.
 */
public class Vec3 {
}
