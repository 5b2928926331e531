/*
 * Starts the stub server on a temporary world folder and checks the mod's start-up: it copies the
 * bundled farmer script into place, sends its load command, and survives a failed copy.
 */
package com.quaviria.mxrality;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class QuaviRiaTest {
    @TempDir
    Path world;

    @Test
    void startDeploysAndLoadsScript() throws Exception {
        Path script = world.resolve("scripts/farmer.sc");
        Files.createDirectories(script.getParent());
        // This stale copy must be replaced by the bundled bytes, not kept.
        Files.writeString(script, "edited");

        MinecraftServer server = MinecraftServer.start(world);

        byte[] bundled = QuaviRia.class.getResourceAsStream("/assets/farmer-npc/scripts/farmer.sc").readAllBytes();
        assertArrayEquals(bundled, Files.readAllBytes(script));
        assertTrue(server.getCommands().performed.contains("script load farmer"));
    }

    @Test
    void startOnlyLogsFailure() throws Exception {
        // A plain file named scripts blocks the folder, so start must return without sending any
        // command.
        Files.writeString(world.resolve("scripts"), "a file");

        assertTrue(MinecraftServer.start(world).getCommands().performed.isEmpty());
    }
}
