// Stand-in for Minecraft's client.
package net.minecraft.client;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.gui.screens.Screen;

public final class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Minecraft gui = this;
    public LocalPlayer player;
    private Screen screen;

    public static Minecraft getInstance() { return INSTANCE; }
    public void tick() { ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.accept(this)); }
    public Screen screen() { return screen; }
    /**
     * Screens open at a fixed 854 by 480, and the old screen's removed() is never called, unlike
     * Minecraft.
     */
    public void setScreen(Screen screen) { this.screen = screen; if (screen != null) screen.init(854, 480); }

    public static final class LocalPlayer { public final Connection connection; public LocalPlayer(Connection connection) { this.connection = connection; } }
    public interface Connection { void sendCommand(String line); }
}
