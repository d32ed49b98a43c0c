// Stand-in for Minecraft 26.2.
package com.mojang.blaze3d.resource;

public interface ResourceHandle<T> {
  T get();
}
