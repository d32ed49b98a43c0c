// Stand-in for Minecraft 26.2.
package net.minecraft.client;

public class Minecraft {
  private static final Minecraft INSTANCE = new Minecraft();
  public static Minecraft getInstance() { return INSTANCE; }
  /**
   * Always 0, not the real partial tick.
   */
  public DeltaTracker getDeltaTracker() { return runsNormally -> 0.0F; }
  public interface DeltaTracker {
    float getGameTimeDeltaPartialTick(boolean runsNormally);
  }
}
