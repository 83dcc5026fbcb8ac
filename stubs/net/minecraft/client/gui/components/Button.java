// Stand-in for Minecraft's Button.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public record Button(Component message, OnPress onPress) {
    public static Button builder(Component message, OnPress onPress) { return new Button(message, onPress); }
    /**
     * Position and size are ignored here; Minecraft's builder applies them to the button.
     */
    public Button bounds(int x, int y, int width, int height) { return this; }
    public Button build() { return this; }
    public void press() { onPress.onPress(this); }
    public interface OnPress { void onPress(Button button); }
}
