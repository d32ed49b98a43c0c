// Stand-in for Minecraft 26.2.
package net.minecraft.client.renderer.blockentity;

public class BlockEntityRenderDispatcher {
}
