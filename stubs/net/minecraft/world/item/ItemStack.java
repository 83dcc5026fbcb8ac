// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.core.Holder;
import net.minecraft.world.item.component.CustomData;

public final class ItemStack {
    public CustomData customData = CustomData.EMPTY;
    private final Item item;
    private int count = 1;
    private final Map<String, Integer> enchantments = new LinkedHashMap<>();

    public ItemStack(Item item) { this.item = item; }
    public Item getItem() { return item; }
    public ItemStack copy() { ItemStack copy = new ItemStack(item); copy.customData = customData; copy.enchantments.putAll(enchantments); return copy; }
    public ItemStack copyAndClear() { count = 0; return copy(); }
    public <T> T getOrDefault(Class<T> type, T fallback) { return count == 0 ? fallback : type.cast(customData); }
    public void enchant(Holder<?> enchantment, int level) { enchantments.put(enchantment.key().location(), level); }
    /**
     * A zero count prints air, otherwise item, tag and enchantments; Minecraft prints the count
     * and the item.
     */
    @Override public String toString() { return count == 0 ? "air" : item.name() + " " + customData.copyTag() + " " + enchantments; }
}
