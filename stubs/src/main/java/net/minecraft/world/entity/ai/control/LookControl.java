// Stands in for Minecraft's LookControl.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;

public class LookControl
{
    public Entity lookAt;

    public void setLookAt(Entity target, float yawSpeed, float pitchSpeed)
    {
        // Only records; speeds are ignored.
        lookAt = target;
    }
}
