// Stand-in for Minecraft's server and Fabric's start of the mod.
package net.minecraft.server;

import java.io.InputStreamReader;
import java.nio.file.Path;

import com.google.gson.JsonParser;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.world.level.storage.LevelResource;

public class MinecraftServer {
    private final Path worldFolder;
    private final Commands commands = new Commands();

    public MinecraftServer(Path worldFolder) {
        this.worldFolder = worldFolder;
    }

    public static void main(String[] args) throws Exception {
        start(Path.of(args[0]));
    }

    /**
     * SERVER_STARTED fires right after the main entrypoints, on this thread, whereas Minecraft
     * fires it only after loading worlds.
     */
    public static MinecraftServer start(Path worldFolder) throws Exception {
        try (var reader = new InputStreamReader(MinecraftServer.class.getResourceAsStream("/fabric.mod.json"))) {
            for (var entrypoint : JsonParser.parseReader(reader).getAsJsonObject()
                    .getAsJsonObject("entrypoints").getAsJsonArray("main")) {
                ((ModInitializer) Class.forName(entrypoint.getAsString())
                        .getDeclaredConstructor().newInstance()).onInitialize();
            }
        }
        MinecraftServer server = new MinecraftServer(worldFolder);
        for (var listener : ServerLifecycleEvents.SERVER_STARTED) {
            listener.onServerStarted(server);
        }
        return server;
    }

    public Path getWorldPath(LevelResource resource) {
        return worldFolder.resolve(resource.id());
    }

    public Commands getCommands() {
        return commands;
    }

    public CommandSourceStack createCommandSourceStack() {
        return new CommandSourceStack(false);
    }
}
