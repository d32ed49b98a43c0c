// Stand-in for Minecraft 26.2's Blaze3D.
package com.mojang.blaze3d;

public enum GpuFormat {
  RGBA8_UNORM
}
