// Stand-in for Minecraft's Screen.
package net.minecraft.client.gui.screens;

import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    public final Component title;
    public final List<Button> buttons = new ArrayList<>();
    protected int width, height;

    protected Screen(Component title) { this.title = title; }
    public void init(int width, int height) { this.width = width; this.height = height; init(); }
    protected void init() {}
    /**
     * Only records the button, whereas Minecraft also registers it for rendering and input.
     */
    protected Button addRenderableWidget(Button button) { buttons.add(button); return button; }
    public void onClose() { Minecraft.getInstance().gui.setScreen(null); }
}
