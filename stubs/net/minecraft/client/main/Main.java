// Stand-in for Minecraft 26.2's client start, with Fabric Loader's part.
package net.minecraft.client.main;

import static java.lang.Integer.parseInt;
import static java.lang.Integer.parseUnsignedInt;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.mojang.blaze3d.GpuFormat;
import com.mojang.blaze3d.pipeline.TextureTarget;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.stream.Collectors;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.impl.launch.MixinWeaver;
import net.minecraft.client.CloudStatus;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public class Main {
  public static void main(String[] args) throws Exception {
    loadMods();
    run(args);
  }
  /**
   * Unlike the game's launcher, this reads width, height, sky colour, cloud status and cloud
   * colour, then blocks as namespace:path@x,y,z. It renders two frames, then prints each block's
   * submission, each registered texture's texels and what stays registered after close.
   */
  public static void run(String... args) {
    ClientLevel level = new ClientLevel();
    for (int i = 5; i < args.length; i++) {
      String[] block = args[i].split("[:@,]");
      level.setBlockAndUpdate(new BlockPos(parseInt(block[2]), parseInt(block[3]), parseInt(block[4])), BuiltInRegistries.BLOCK.get(new Identifier(block[0], block[1])).defaultBlockState());
    }
    TextureManager textures = new TextureManager();
    // Made before the window has a size, then resized as the window's first resize does.
    LevelRenderer renderer = new LevelRenderer(null, null, null, textures, null, null, null, 0, 0);
    renderer.resize(parseInt(args[0]), parseInt(args[1]));
    renderer.levelRenderState.skyColor = parseUnsignedInt(args[2], 16);
    renderer.optionsRenderState.cloudStatus = CloudStatus.valueOf(args[3]);
    renderer.levelRenderState.cloudColor = parseUnsignedInt(args[4], 16);
    TextureTarget mainTarget = new TextureTarget(null, parseInt(args[0]), parseInt(args[1]), true, GpuFormat.RGBA8_UNORM);
    renderer.renderLevel(level, mainTarget);
    renderer.renderLevel(level, mainTarget);
    renderer.submitted.forEach((pos, submitted) -> System.out.println(pos + " light " + level.getBlockState(pos).getLightEmission() + " faces " + Integer.toBinaryString(submitted.consumer.faces) + " vertices " + submitted.consumer.vertices + (submitted.renderType == null ? "" : " " + submitted.renderType.name())));
    textures.forEach((id, texture) -> System.out.println(id + Arrays.stream(texture.getTexture().texels).mapToObj(texel -> " " + Integer.toHexString((int) texel)).collect(Collectors.joining())));
    renderer.close();
    System.out.println("Registered after close: " + textures.keySet());
  }
  // Fabric's part: the mixins that fabric.mod.json's configs list, then its entrypoints.
  public static void loadMods() throws Exception {
    JsonObject mod = read("fabric.mod.json");
    for (JsonElement config : mod.getAsJsonArray("mixins")) {
      JsonObject mixins = read(config.getAsString());
      // Only each config's client list is applied; Mixin also applies a config's common mixins
      // list.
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
