// Stands in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import net.minecraft.world.level.Level;

public class ServerLevel extends Level
{
    public int particlesSent;

    public ServerLevel()
    {
        super(false);
    }

    public void sendParticles(String type, double x, double y, double z, int count, double xOffset, double yOffset,
            double zOffset, double speed)
    {
        // Only counts; the game sends them to players.
        particlesSent += count;
    }
}
