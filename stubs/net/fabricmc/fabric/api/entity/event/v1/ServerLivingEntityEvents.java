// Stand-in for Fabric API's ServerLivingEntityEvents.
package net.fabricmc.fabric.api.entity.event.v1;

import net.fabricmc.fabric.api.event.Event;

public interface ServerLivingEntityEvents {
    Event<AllowDeath> ALLOW_DEATH = new Event<>();
    /**
     * Takes Object, not LivingEntity and DamageSource.
     */
    interface AllowDeath { boolean allowDeath(Object entity, Object source, float amount); }
}
