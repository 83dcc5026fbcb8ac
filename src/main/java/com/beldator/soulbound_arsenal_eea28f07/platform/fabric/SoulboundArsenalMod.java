/*
 * On a player's first join, gives them one random weapon, enchants it and stamps their UUID into
 * its custom data, then marks the player with an entity tag so it never repeats. When the player
 * dies, the stamped weapon is pulled out of their inventory before the drops and parked in an
 * in-memory map, and the respawn copy event puts it into the new player's inventory. Upgrades are
 * entity tags bought with experience levels through the /soulbound command, which is also what the
 * client screen sends. These tags are copied across respawns and turned into potion effects on
 * every server tick.
 */
package com.beldator.soulbound_arsenal_eea28f07.platform.fabric;

import com.mojang.brigadier.arguments.IntegerArgumentType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.commands.Commands;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;

public final class SoulboundArsenalMod implements ModInitializer {
    /**
     * Entity tag on the player, checked on join and carried over on each respawn.
     */
    private static final String ASSIGNED_TAG = "orca_soulbound_arsenal_assigned";
    /**
     * Custom-data key on the weapon stack whose value is the owner's UUID string; the death
     * handler matches on it.
     */
    private static final String WEAPON_TAG = "orca_soulbound_arsenal_weapon";
    private static final String UPGRADE_1_TAG = "orca_soulbound_upgrade_1";
    private static final String UPGRADE_2_TAG = "orca_soulbound_upgrade_2";
    private static final String UPGRADE_3_TAG = "orca_soulbound_upgrade_3";
    private static final Random RANDOM = new Random();
    /**
     * Holds the weapon from the death event until the respawn copy event removes it, keyed by
     * player UUID.
     */
    private static final Map<UUID, ItemStack> HELD_WEAPONS = new HashMap<>();
    /**
     * One of these six is picked uniformly on first join.
     */
    private static final List<Item> WEAPONS = List.of(
            Items.NETHERITE_SWORD, Items.NETHERITE_SPEAR, Items.MACE,
            Items.TRIDENT, Items.BOW, Items.CROSSBOW
    );

    @Override
    public void onInitialize() {
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> grantFirstWeapon(handler.player, server));
        // Always returns true, so death proceeds; the handler only moves the weapon out first.
        ServerLivingEntityEvents.ALLOW_DEATH.register((entity, source, amount) -> { if (entity instanceof ServerPlayer player) holdSoulboundWeapon(player); return true; });
        ServerPlayerEvents.COPY_FROM.register((oldPlayer, newPlayer, alive) -> {
            // The weapon is given back only when the player did not survive the respawn. Upgrade tags
            // are copied either way, so purchases persist.
            if (!alive) restoreSoulboundWeapon(oldPlayer, newPlayer);
            copyUpgradeTags(oldPlayer, newPlayer);
            // Carrying the tag over on every respawn stops the next join from granting a second weapon.
            if (oldPlayer.entityTags().contains(ASSIGNED_TAG)) newPlayer.addTag(ASSIGNED_TAG);
        });
        // Brigadier rejects any level outside 1..3 before unlockUpgrade runs, so it only ever sees
        // 1, 2 or 3.
        CommandRegistrationCallback.EVENT.register((dispatcher, context, selection) -> dispatcher.register(Commands.literal("soulbound")
                .then(Commands.literal("upgrades").executes(ctx -> showUpgrades(ctx.getSource().getPlayerOrException())))
                .then(Commands.literal("upgrade").then(Commands.argument("level", IntegerArgumentType.integer(1, 3))
                        .executes(ctx -> unlockUpgrade(ctx.getSource().getPlayerOrException(), IntegerArgumentType.getInteger(ctx, "level")))))));
        // Reapplying every tick keeps the 240-tick effects from ever running out while the player
        // is online.
        ServerTickEvents.END_SERVER_TICK.register(server -> server.getPlayerList().getPlayers().forEach(SoulboundArsenalMod::applyUpgrades));
    }

    private static void grantFirstWeapon(ServerPlayer player, MinecraftServer server) {
        if (player.entityTags().contains(ASSIGNED_TAG)) return;
        ItemStack weapon = new ItemStack(WEAPONS.get(RANDOM.nextInt(WEAPONS.size())));
        // The UUID is stamped before enchanting and placing, so the stack is findable at death
        // from the start.
        CustomData.update(DataComponents.CUSTOM_DATA, weapon, tag -> tag.putString(WEAPON_TAG, player.getUUID().toString()));
        enchantWeapon(server, weapon);
        player.getInventory().placeItemBackInInventory(weapon);
        player.addTag(ASSIGNED_TAG);
        player.sendSystemMessage(Component.literal("You received a soulbound weapon. It will return to you after death."));
    }

    /**
     * copyAndClear empties the inventory slot, so the weapon is not among the death drops, while
     * the copy goes into the map.
     */
    private static void holdSoulboundWeapon(ServerPlayer player) {
        // Only non-equipment slots are searched, and only the first stack whose key holds this
        // player's UUID is held, from before the death drops until the respawn.
        player.getInventory().getNonEquipmentItems().stream()
                .filter(stack -> stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getStringOr(WEAPON_TAG, "").equals(player.getUUID().toString()))
                .findFirst().map(ItemStack::copyAndClear).ifPresent(stack -> HELD_WEAPONS.put(player.getUUID(), stack));
    }

    private static void restoreSoulboundWeapon(ServerPlayer oldPlayer, ServerPlayer newPlayer) {
        // remove ensures a held weapon is returned at most once; if nothing was held, stack is
        // null and nothing is given.
        ItemStack stack = HELD_WEAPONS.remove(oldPlayer.getUUID());
        if (stack != null) newPlayer.getInventory().placeItemBackInInventory(stack);
    }

    private static void copyUpgradeTags(ServerPlayer oldPlayer, ServerPlayer newPlayer) {
        for (String tag : List.of(UPGRADE_1_TAG, UPGRADE_2_TAG, UPGRADE_3_TAG)) if (oldPlayer.entityTags().contains(tag)) newPlayer.addTag(tag);
    }

    private static int showUpgrades(ServerPlayer player) {
        player.sendSystemMessage(Component.literal("Soulbound upgrades: 1) Swift Step, Speed I, 5 levels. 2) Keen Hands, Haste I, 10 levels. 3) Stalwart, Resistance I, 15 levels."));
        player.sendSystemMessage(Component.literal("Press K to open the upgrade menu, or use /soulbound upgrade <1-3>."));
        // Returning 1 reports one success to Brigadier.
        return 1;
    }

    private static int unlockUpgrade(ServerPlayer player, int level) {
        // Any level other than 1 or 2 maps to the third tag, which relies on the argument range
        // above.
        String tag = level == 1 ? UPGRADE_1_TAG : level == 2 ? UPGRADE_2_TAG : UPGRADE_3_TAG;
        // Cost is 5, 10 or 15 levels for upgrades 1, 2 and 3.
        int cost = level * 5;
        // The checks run in order: already owned, then prerequisite, then cost, so levels are
        // deducted only after all three pass.
        if (player.entityTags().contains(tag)) { player.sendSystemMessage(Component.literal("That upgrade is already unlocked.")); return 0; }
        // Only the immediately previous tag is checked: level 3 needs tag 2, and tag 2 could only
        // have been bought after tag 1.
        if (level > 1 && !player.entityTags().contains(level == 2 ? UPGRADE_1_TAG : UPGRADE_2_TAG)) { player.sendSystemMessage(Component.literal("Unlock the previous upgrade first.")); return 0; }
        // For example, a player with 12 levels asking for upgrade 3, which costs 15, is refused
        // and keeps all 12 levels.
        if (player.experienceLevel < cost) { player.sendSystemMessage(Component.literal("You need " + cost + " experience levels for this upgrade.")); return 0; }
        player.giveExperienceLevels(-cost);
        player.addTag(tag);
        // Applied at once, so the effect appears without waiting for the next server tick.
        applyUpgrades(player);
        player.sendSystemMessage(Component.literal("Soulbound upgrade " + level + " unlocked."));
        return 1;
    }

    private static void applyUpgrades(ServerPlayer player) {
        // Each effect lasts 240 ticks at amplifier 0, which is level I. It is ambient, shows no
        // particles and shows its icon.
        if (player.entityTags().contains(UPGRADE_1_TAG)) player.addEffect(new MobEffectInstance(MobEffects.SPEED, 240, 0, true, false, true));
        if (player.entityTags().contains(UPGRADE_2_TAG)) player.addEffect(new MobEffectInstance(MobEffects.HASTE, 240, 0, true, false, true));
        if (player.entityTags().contains(UPGRADE_3_TAG)) player.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 240, 0, true, false, true));
    }

    private static void enchantWeapon(MinecraftServer server, ItemStack weapon) {
        // Every weapon gets Unbreaking 10 and Mending 1; the item then picks three more. The sword
        // and the spear both fall to the last branch.
        enchant(server, weapon, Enchantments.UNBREAKING, 10);
        enchant(server, weapon, Enchantments.MENDING, 1);
        if (weapon.getItem() == Items.BOW) { enchant(server, weapon, Enchantments.POWER, 15); enchant(server, weapon, Enchantments.PUNCH, 5); enchant(server, weapon, Enchantments.FLAME, 1); }
        else if (weapon.getItem() == Items.CROSSBOW) { enchant(server, weapon, Enchantments.MULTISHOT, 1); enchant(server, weapon, Enchantments.QUICK_CHARGE, 5); enchant(server, weapon, Enchantments.PIERCING, 10); }
        else if (weapon.getItem() == Items.TRIDENT) { enchant(server, weapon, Enchantments.IMPALING, 15); enchant(server, weapon, Enchantments.LOYALTY, 3); enchant(server, weapon, Enchantments.CHANNELING, 1); }
        else if (weapon.getItem() == Items.MACE) { enchant(server, weapon, Enchantments.DENSITY, 15); enchant(server, weapon, Enchantments.WIND_BURST, 3); enchant(server, weapon, Enchantments.BREACH, 10); }
        else { enchant(server, weapon, Enchantments.SHARPNESS, 15); enchant(server, weapon, Enchantments.FIRE_ASPECT, 3); enchant(server, weapon, Enchantments.LOOTING, 8); }
    }

    /**
     * Resolves the key through the server's enchantment registry; getOrThrow throws if the key is
     * absent. The level is passed to enchant as given.
     */
    private static void enchant(MinecraftServer server, ItemStack stack, ResourceKey<Enchantment> key, int level) {
        stack.enchant(server.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(key), level);
    }
}
