// Stand-in for Minecraft 26.2.
package com.mojang.blaze3d.buffers;

public class GpuBufferSlice {
}
