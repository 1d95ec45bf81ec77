// Stands in for Minecraft's PathNavigation: walks straight, with no pathfinding.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;

public class PathNavigation
{
    // Blocks walked in one tick at speed 1.
    private static final double STEP = 0.25;

    private final Entity mob;
    private Entity target;
    private double speed;

    public PathNavigation(Entity mob)
    {
        this.mob = mob;
    }

    public void moveTo(Entity target, double speed)
    {
        this.target = target;
        this.speed = speed;
    }

    public void stop()
    {
        target = null;
    }

    // Steps toward the target, at most the whole way.
    public void tick()
    {
        if (target == null)
            return;
        double part = Math.min(1.0, STEP * speed / mob.distanceTo(target));
        mob.x += (target.x - mob.x) * part;
        mob.y += (target.y - mob.y) * part;
        mob.z += (target.z - mob.z) * part;
    }
}
