// Stand-in for Minecraft's CustomData.
package net.minecraft.world.item.component;

import java.util.function.Consumer;

import net.minecraft.world.item.ItemStack;

public record CustomData(CompoundTag tag) {
    public static final CustomData EMPTY = new CustomData(new CompoundTag());

    /**
     * The type argument is ignored here.
     */
    public static void update(Object type, ItemStack stack, Consumer<CompoundTag> updater) { CompoundTag tag = stack.customData.copyTag(); updater.accept(tag); stack.customData = new CustomData(tag); }
    public CompoundTag copyTag() { return (CompoundTag) tag.clone(); }

    /**
     * Holds only strings, unlike Minecraft's CompoundTag.
     */
    public static final class CompoundTag extends java.util.TreeMap<String, String> {
        public void putString(String key, String value) { put(key, value); }
        public String getStringOr(String key, String fallback) { return getOrDefault(key, fallback); }
    }
}
