// Stand-in for Minecraft's InputConstants.
package com.mojang.blaze3d.platform;

public interface InputConstants {
    int KEY_K = 75;
    enum Type { KEYSYM }
}
