// Stand-in for Fabric API's ServerPlayConnectionEvents.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public interface ServerPlayConnectionEvents {
    Event<Join> JOIN = new Event<>();
    /**
     * Fabric passes the packet listener as handler; here it is the ServerPlayer itself.
     */
    interface Join { void onPlayReady(ServerPlayer handler, Object sender, MinecraftServer server); }
}
