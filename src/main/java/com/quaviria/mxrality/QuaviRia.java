/*
 * Registers a server-start hook that copies bundled script files from the mod jar into the world's
 * scripts folder and loads each one with a server command. The hook resolves and creates that
 * folder, then passes each SCRIPTS name to loadScarpetScript, which copies the file before issuing
 * the load command so the command finds it. Failures are logged rather than thrown, so server
 * startup continues.
 */
package com.quaviria.mxrality;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.storage.LevelResource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// main mod class
public class QuaviRia implements ModInitializer {

    /**
     * The resource path below repeats "farmer-npc" separately, so changing MOD_ID does not move
     * the resources.
     */
    public static final String MOD_ID = "farmer-npc";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    // scripts to deploy
    private static final String[] SCRIPTS = {"farmer"};

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Farmer NPC System by FIELDWORKS...");

        // load scripts when the server starts
        ServerLifecycleEvents.SERVER_STARTED.register(server -> {
            try {
                Path worldPath = server.getWorldPath(LevelResource.ROOT);
                Path scriptDir = worldPath.resolve("scripts");

                // Succeeds when the folder already exists, so restarts do not fail.
                Files.createDirectories(scriptDir);

                // Each script catches its own errors inside the helper, so one failure does not
                // skip later names.
                for (String scriptName : SCRIPTS) {
                    loadScarpetScript(server, scriptDir, scriptName);
                }

            } catch (Exception e) {
                LOGGER.error("Failed to initialize Farmer NPC Scarpet scripts", e);
            }
        });
    }

    // helper to copy and load a script
    private void loadScarpetScript(MinecraftServer server, Path scriptDir, String scriptName) {
        // A base name like "farmer" becomes "farmer.sc", and the command becomes "script load
        // farmer".
        String fileName = scriptName + ".sc";
        Path targetFile = scriptDir.resolve(fileName);

        // Path for resource stream
        String resourcePath = "/assets/farmer-npc/scripts/" + fileName;

        // The leading slash resolves from the classpath root, not this class's package.
        try (InputStream stream = getClass().getResourceAsStream(resourcePath)) {
            if (stream != null) {
                // copy script
                Files.copy(stream, targetFile, StandardCopyOption.REPLACE_EXISTING);
                // REPLACE_EXISTING overwrites any edited copy in the world folder on every server
                // start.
                LOGGER.info("Successfully deployed {} by FIELDWORKS to world scripts folder.", fileName);

                // run scarpet load command silently
                server.getCommands().performPrefixedCommand(
                        server.createCommandSourceStack().withSuppressedOutput(),
                        "script load " + scriptName
                );
            } else {
                // A null stream means the resource is not on the classpath, so nothing is copied
                // or loaded.
                LOGGER.error("Resource {} not found inside JAR! Check path: {}", fileName, resourcePath);
            }
        } catch (Exception e) {
            LOGGER.error("Error loading script {}", fileName, e);
        }
    }
}
