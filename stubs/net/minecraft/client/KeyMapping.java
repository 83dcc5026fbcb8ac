// Stand-in for Minecraft's KeyMapping.
package net.minecraft.client;

import java.util.*;

import com.mojang.blaze3d.platform.InputConstants;

public final class KeyMapping {
    public static final List<KeyMapping> ALL = new ArrayList<>();
    public final int key;
    private int clicks;

    /**
     * Only the key code is kept; name, type and category are ignored.
     */
    public KeyMapping(String name, InputConstants.Type type, int key, Category category) { this.key = key; }
    public static void press(int key) { ALL.forEach(mapping -> mapping.clicks += mapping.key == key ? 1 : 0); }
    public boolean consumeClick() { return clicks > 0 && clicks-- > 0; }
    public enum Category { GAMEPLAY }
}
