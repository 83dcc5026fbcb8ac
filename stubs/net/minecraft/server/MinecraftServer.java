// Stand-in for Minecraft's server: joins, respawns (alive: back from the End), ticks and commands.
package net.minecraft.server;

import java.util.*;

import com.mojang.brigadier.CommandDispatcher;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.entity.event.v1.*;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;

public final class MinecraftServer {
    private final CommandDispatcher<ServerPlayer> dispatcher = new CommandDispatcher<>();
    private final Map<String, ServerPlayer> players = new LinkedHashMap<>();
    public boolean keepInventory;

    public MinecraftServer() { CommandRegistrationCallback.EVENT.forEach(callback -> callback.register(dispatcher, this, null)); }
    public ServerPlayer join(String name) {
        ServerPlayer player = players.computeIfAbsent(name, ServerPlayer::new);
        ServerPlayConnectionEvents.JOIN.forEach(listener -> listener.onPlayReady(player, null, this));
        return player;
    }
    public ServerPlayer respawn(String name, boolean alive) {
        ServerPlayer oldPlayer = players.get(name), player = new ServerPlayer(name);
        // Listener results are ignored, so death always happens; in Fabric a false from any
        // listener cancels it.
        if (!alive) ServerLivingEntityEvents.ALLOW_DEATH.forEach(listener -> listener.allowDeath(oldPlayer, null, 20));
        // Without keepInventory the items are simply deleted, where Minecraft drops them into the
        // world.
        if (alive || keepInventory) player.items.addAll(oldPlayer.items); else oldPlayer.items.clear();
        ServerPlayerEvents.COPY_FROM.forEach(listener -> listener.copyFromPlayer(oldPlayer, player, alive));
        players.put(name, player);
        return player;
    }
    public void tick() { ServerTickEvents.END_SERVER_TICK.forEach(listener -> listener.accept(this)); }
    public int run(String name, String line) {
        try { return dispatcher.execute(line, players.get(name)); } catch (IllegalArgumentException e) { players.get(name).sendSystemMessage(Component.literal(e.getMessage())); return 0; }
    }
    public MinecraftServer registryAccess() { return this; }
    public MinecraftServer lookupOrThrow(Object registry) { return this; }
    public <T> Holder<T> getOrThrow(ResourceKey<T> key) { return new Holder<>(key); }
    public MinecraftServer getPlayerList() { return this; }
    public List<ServerPlayer> getPlayers() { return List.copyOf(players.values()); }
}
