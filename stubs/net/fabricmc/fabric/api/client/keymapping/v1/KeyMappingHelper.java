// Stand-in for Fabric API's KeyMappingHelper.
package net.fabricmc.fabric.api.client.keymapping.v1;

import net.minecraft.client.KeyMapping;

public interface KeyMappingHelper {
    /**
     * Adds duplicates without the check Fabric makes.
     */
    static KeyMapping registerKeyMapping(KeyMapping mapping) { KeyMapping.ALL.add(mapping); return mapping; }
}
