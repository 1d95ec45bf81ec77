// Stands in for Minecraft's Goal.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal
{
    public enum Flag
    {
        MOVE, LOOK
    }

    public abstract boolean canUse();

    public boolean canContinueToUse()
    {
        return canUse();
    }

    // Flags only keep goals apart, and the mod adds one.
    public void setFlags(EnumSet<Flag> flags)
    {
    }

    public void stop()
    {
    }

    public void tick()
    {
    }
}
