// Stand-in for Minecraft 26.2.
package net.minecraft.client.resources.model.sprite;

public class AtlasManager {
}
