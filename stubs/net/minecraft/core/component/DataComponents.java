// Stand-in for Minecraft's DataComponents.
package net.minecraft.core.component;

import net.minecraft.world.item.component.CustomData;

public interface DataComponents {
    /**
     * A Class here, not a DataComponentType.
     */
    Class<CustomData> CUSTOM_DATA = CustomData.class;
}
