// Stand-in for Minecraft 26.2.
package com.mojang.blaze3d;

public enum GpuFormat {
  RGBA8_UNORM
}
