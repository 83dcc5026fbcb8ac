/*
 * Registers a rebindable key, K by default, and at the end of each client tick opens a small
 * upgrade screen when it is pressed, the player is in a world and no other screen is open. Each
 * upgrade button sends the server command "soulbound upgrade N" and closes the screen, so the
 * server alone checks cost, order and success.
 */
package com.beldator.soulbound_arsenal_eea28f07.platform.fabric;

import com.mojang.blaze3d.platform.InputConstants;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public final class SoulboundArsenalClient implements ClientModInitializer {
    /**
     * Registered when the class loads, so the mapping exists before any tick handler reads it.
     */
    private static final KeyMapping OPEN_UPGRADES = KeyMappingHelper.registerKeyMapping(new KeyMapping(
            "key.soulbound_arsenal_eea28f07.upgrades", InputConstants.Type.KEYSYM, InputConstants.KEY_K, KeyMapping.Category.GAMEPLAY
    ));

    @Override
    public void onInitializeClient() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // consumeClick drains every queued press; after the first press opens the screen, the
            // null-screen check fails for the rest, so a burst of presses opens at most one
            // screen.
            while (OPEN_UPGRADES.consumeClick()) {
                if (client.player != null && client.gui.screen() == null) client.gui.setScreen(new UpgradeScreen());
            }
        });
    }

    private static final class UpgradeScreen extends Screen {
        private UpgradeScreen() { super(Component.literal("Soulbound Upgrades")); }
        @Override protected void init() {
            // Centres the 220-wide buttons: a width of 480 gives x = 130, so buttons span 130 to
            // 350.
            int x = this.width / 2 - 110;
            // Buttons sit 26 pixels apart, 20 tall plus a 6-pixel gap, around the vertical centre;
            // the level costs in the labels match the server's level * 5.
            this.addRenderableWidget(Button.builder(Component.literal("I. Swift Step: Speed I (5 levels)"), b -> buy(1)).bounds(x, this.height / 2 - 36, 220, 20).build());
            this.addRenderableWidget(Button.builder(Component.literal("II. Keen Hands: Haste I (10 levels)"), b -> buy(2)).bounds(x, this.height / 2 - 10, 220, 20).build());
            this.addRenderableWidget(Button.builder(Component.literal("III. Stalwart: Resistance I (15 levels)"), b -> buy(3)).bounds(x, this.height / 2 + 16, 220, 20).build());
            this.addRenderableWidget(Button.builder(Component.literal("Close"), b -> onClose()).bounds(this.width / 2 - 50, this.height / 2 + 52, 100, 20).build());
        }
        /**
         * The screen closes whether or not a command was sent; any success or refusal arrives
         * later as server chat messages.
         */
        private void buy(int level) { if (Minecraft.getInstance().player != null) Minecraft.getInstance().player.connection.sendCommand("soulbound upgrade " + level); onClose(); }
    }
}
