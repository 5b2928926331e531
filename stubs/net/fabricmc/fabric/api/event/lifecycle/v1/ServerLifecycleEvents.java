// Stand-in for Fabric API's server lifecycle events.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import java.util.ArrayList;

import net.minecraft.server.MinecraftServer;

public class ServerLifecycleEvents {
    public static final Event SERVER_STARTED = new Event();

    public interface ServerStarted {
        void onServerStarted(MinecraftServer server);
    }

    /**
     * Here listeners sit in a plain list, whereas Fabric's Event calls them through invoker().
     */
    public static class Event extends ArrayList<ServerStarted> {
        public void register(ServerStarted listener) {
            add(listener);
        }
    }
}
