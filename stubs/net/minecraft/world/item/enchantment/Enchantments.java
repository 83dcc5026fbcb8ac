// Stand-in for Minecraft's Enchantments.
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.ResourceKey;

public interface Enchantments {
    ResourceKey<Enchantment> UNBREAKING = key("unbreaking"), MENDING = key("mending"), POWER = key("power"), PUNCH = key("punch"),
            FLAME = key("flame"), MULTISHOT = key("multishot"), QUICK_CHARGE = key("quick_charge"), PIERCING = key("piercing"), IMPALING = key("impaling"),
            LOYALTY = key("loyalty"), CHANNELING = key("channeling"), DENSITY = key("density"), WIND_BURST = key("wind_burst"), BREACH = key("breach"),
            SHARPNESS = key("sharpness"), FIRE_ASPECT = key("fire_aspect"), LOOTING = key("looting");
    /**
     * Keys hold only the bare name, without Minecraft's registry and namespace.
     */
    private static ResourceKey<Enchantment> key(String name) { return new ResourceKey<>(name); }
}
