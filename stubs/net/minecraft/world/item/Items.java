// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

public interface Items {
    /**
     * These are records, so they compare equal by name, unlike Minecraft's items.
     */
    Item NETHERITE_SWORD = new Item("netherite_sword"), NETHERITE_SPEAR = new Item("netherite_spear"), MACE = new Item("mace"),
            TRIDENT = new Item("trident"), BOW = new Item("bow"), CROSSBOW = new Item("crossbow");
}
