// Stand-in for Minecraft 26.2.
package net.minecraft.client.renderer;

public class GameRenderer {
}
