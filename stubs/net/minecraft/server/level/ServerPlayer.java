// Stand-in for Minecraft's ServerPlayer, also its inventory and command source.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;

public final class ServerPlayer {
    public final String name;
    public final ServerPlayer player = this;
    public int experienceLevel;
    public final List<ItemStack> items = new ArrayList<>();
    public final Map<Object, MobEffectInstance> effects = new LinkedHashMap<>();
    public final List<String> messages = new ArrayList<>();
    private final Set<String> tags = new HashSet<>();

    public ServerPlayer(String name) { this.name = name; }
    public UUID getUUID() { return UUID.nameUUIDFromBytes(name.getBytes()); }
    public Set<String> entityTags() { return tags; }
    public void addTag(String tag) { tags.add(tag); }
    /**
     * There is no floor at zero here; Minecraft clamps negative levels to 0.
     */
    public void giveExperienceLevels(int levels) { experienceLevel += levels; }
    public ServerPlayer getInventory() { return this; }
    public void placeItemBackInInventory(ItemStack stack) { items.add(stack); }
    public List<ItemStack> getNonEquipmentItems() { return items; }
    /**
     * Replaces any effect of the same type outright; Minecraft merges the new instance into the
     * existing one.
     */
    public void addEffect(MobEffectInstance effect) { effects.put(effect.effect(), effect); }
    public void sendSystemMessage(Component message) { messages.add(message.text()); System.out.println(name + ": " + message.text()); }
    public ServerPlayer getPlayerOrException() { return this; }
}
