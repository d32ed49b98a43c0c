// Stand-in for Minecraft 26.2's client start: Fabric Loader's part of it.
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.impl.launch.MixinWeaver;

public class Main {
  // Fabric's part: the mixins that fabric.mod.json's configs list, then its entrypoints.
  public static void loadMods() throws Exception {
    JsonObject mod = read("fabric.mod.json");
    for (JsonElement config : mod.getAsJsonArray("mixins")) {
      JsonObject mixins = read(config.getAsString());
      for (JsonElement mixin : mixins.getAsJsonArray("client")) {
        MixinWeaver.add(mixins.get("package").getAsString() + "." + mixin.getAsString());
      }
    }
    JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
    for (JsonElement main : entrypoints.getAsJsonArray("main")) {
      ((ModInitializer) Class.forName(main.getAsString()).getConstructor().newInstance()).onInitialize();
    }
    for (JsonElement client : entrypoints.getAsJsonArray("client")) {
      ((ClientModInitializer) Class.forName(client.getAsString()).getConstructor().newInstance()).onInitializeClient();
    }
  }
  private static JsonObject read(String file) {
    InputStream in = Main.class.getClassLoader().getResourceAsStream(file);
    if (in == null) {
      throw new IllegalStateException("Missing file " + file);
    }
    return JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject();
  }
}
