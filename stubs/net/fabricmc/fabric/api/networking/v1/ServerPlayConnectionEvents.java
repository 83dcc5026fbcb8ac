// Stand-in for Fabric API's ServerPlayConnectionEvents; the player is its own handler.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public final class ServerPlayConnectionEvents {
    public static final Event<Join> JOIN = new Event<>();
    public interface Join { void onPlayReady(ServerPlayer handler, Object sender, MinecraftServer server); }
}
