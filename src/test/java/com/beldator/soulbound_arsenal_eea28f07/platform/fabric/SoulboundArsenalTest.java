/*
 * Runs the mod end to end against the stub server and client, checking the weapon given on join,
 * its return after death, upgrade purchases, reapplied effects and the upgrade screen. The static
 * block runs both initializers once, before any field creates a server, because the server
 * constructor registers commands only from callbacks already added. The client is a shared
 * singleton, so each test sets its player itself.
 */
package com.beldator.soulbound_arsenal_eea28f07.platform.fabric;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.platform.InputConstants;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import org.junit.jupiter.api.Test;

class SoulboundArsenalTest {
    static { new SoulboundArsenalMod().onInitialize(); new SoulboundArsenalClient().onInitializeClient(); }
    final MinecraftServer server = new MinecraftServer();
    final Minecraft client = Minecraft.getInstance();

    ServerPlayer buy(int levels, int... upgrades) { ServerPlayer p = server.join("P"); p.experienceLevel = levels; for (int n : upgrades) server.run("P", "soulbound upgrade " + n); return p; }
    void pressK() { KeyMapping.press(InputConstants.KEY_K); client.tick(); }

    @Test void firstJoinGrantsOneBoundWeapon() {
        // The second join must not hand out another weapon: the list holds exactly one stack,
        // tagged with P's UUID.
        ServerPlayer p = buy(0); server.join("P");
        assertTrue(p.items.toString().matches("\\[\\w+ \\{orca_soulbound_arsenal_weapon=" + p.getUUID() + "} \\{unbreaking=10, mending=1(, \\w+=\\d+){3}}]"));
    }
    @Test void deathReturnsOwnWeaponOnceAndRespawnKeepsTags() {
        ServerPlayer p = buy(5, 1);
        String own = p.items.toString();
        p.items.add(0, server.join("Q").items.get(0));
        // Q's weapon was put first, yet a death without keepInventory must give back only P's own
        // weapon.
        assertEquals(own, server.respawn("P", false).items.toString());
        server.keepInventory = true; server.respawn("P", false);
        // With keepInventory the weapon must not be doubled. After the death, the End return and a
        // rejoin, one stack reads air (count zero in the stub) and the weapon follows once.
        p = server.respawn("P", true); server.join("P");
        assertEquals("[air, " + own.substring(1), p.items.toString());
        assertEquals(2, p.entityTags().size());
    }
    @Test void upgradesListsUpgradesAndKey() {
        ServerPlayer p = buy(0); server.run("P", "soulbound upgrades");
        assertTrue(p.messages.get(2).startsWith("Press K"));
    }
    @Test void upgradeIsBoughtInOrderWithLevelsOrRefused() {
        // Trace: with 14 levels, upgrade 2 is refused before upgrade 1. Upgrade 1 then costs 5,
        // leaving 9, so upgrade 2's 10-level price is refused and 4 fails the argument range.
        ServerPlayer p = buy(14, 2, 1, 1, 2, 4);
        assertEquals(9, p.experienceLevel);
        assertEquals(1, p.effects.size());
        assertEquals("[Unlock the previous upgrade first., Soulbound upgrade 1 unlocked., That upgrade is already unlocked., "
                + "You need 10 experience levels for this upgrade., Out of range: 4]", p.messages.subList(1, 6).toString());
    }
    @Test void tickReappliesUnlockedUpgrades() {
        ServerPlayer p = buy(30, 1, 2, 3);
        p.effects.clear(); server.tick();
        assertEquals("[SPEED, HASTE, RESISTANCE]", p.effects.keySet().toString());
        // Every reapplied effect must last 240 ticks at amplifier 0, ambient and hidden, with an
        // icon.
        p.effects.values().forEach(e -> assertTrue(e.toString().endsWith("duration=240, amplifier=0, ambient=true, visible=false, showIcon=true]")));
    }
    @Test void keyOpensScreenOnlyWithPlayerAndNoScreen() {
        client.player = null; pressK();
        // The click pressed with no player must already be drained, or this tick would open the
        // screen.
        client.player = new Minecraft.LocalPlayer(line -> {}); client.tick();
        assertNull(client.gui.screen());
        pressK(); var screen = client.gui.screen();
        assertEquals("Soulbound Upgrades", screen.title.text());
        pressK(); assertSame(screen, client.gui.screen());
        client.gui.setScreen(null); client.tick();
        assertNull(client.gui.screen());
    }
    @Test void screenButtonsBuyAsThePlayerAndClose() {
        ServerPlayer p = buy(30);
        client.player = new Minecraft.LocalPlayer(line -> server.run("P", line));
        // Each button runs its command as P and closes the screen; together they spend all 30
        // levels.
        for (int button = 0; button < 4; button++) { pressK(); client.gui.screen().buttons.get(button).press(); assertNull(client.gui.screen()); }
        assertEquals(0, p.experienceLevel);
        assertEquals(4, p.messages.size());
    }
}
