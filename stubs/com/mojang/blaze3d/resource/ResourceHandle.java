// Stand-in for Minecraft 26.2's Blaze3D.
package com.mojang.blaze3d.resource;

public interface ResourceHandle<T> {
  T get();
}
