// Stands in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;

public class Entity
{
    private final UUID uuid = UUID.randomUUID();
    private final Level level;
    private final CompoundTag persistentData = new CompoundTag();
    public double x;
    public double y;
    public double z;
    public Component customName;
    public boolean customNameVisible;
    /**
     * Only in this stub: set for each hand whose right-click event was not cancelled.
     */
    public Entity clickedBy;

    public Entity(Level level, double x, double y, double z)
    {
        this.level = level;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public UUID getUUID()
    {
        return uuid;
    }

    public Level level()
    {
        return level;
    }

    public double getX()
    {
        return x;
    }

    public double getY()
    {
        return y;
    }

    public double getZ()
    {
        return z;
    }

    public CompoundTag getPersistentData()
    {
        return persistentData;
    }

    public void setCustomName(Component name)
    {
        customName = name;
    }

    public void setCustomNameVisible(boolean visible)
    {
        customNameVisible = visible;
    }

    public float distanceTo(Entity other)
    {
        double dx = other.x - x;
        double dy = other.y - y;
        double dz = other.z - z;
        return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    /**
     * Does nothing, unlike the game's Entity.tick, which runs baseTick.
     */
    public void tick()
    {
    }
}
