// Stand-in for Minecraft 26.2.
package net.minecraft.client;

public enum CloudStatus {
  OFF,
  FANCY
}
