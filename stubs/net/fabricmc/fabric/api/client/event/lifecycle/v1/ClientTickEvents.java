// Stand-in for Fabric API's ClientTickEvents.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import java.util.function.Consumer;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.client.Minecraft;

public interface ClientTickEvents {
    /**
     * Listeners are Consumers here, not Fabric's EndTick interface.
     */
    Event<Consumer<Minecraft>> END_CLIENT_TICK = new Event<>();
}
