// Stands in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

public class Level
{
    private final boolean clientSide;
    private final List<Entity> entities = new ArrayList<>();
    private long gameTime;
    public final List<String> sounds = new ArrayList<>();

    public Level(boolean clientSide)
    {
        this.clientSide = clientSide;
    }

    public boolean isClientSide()
    {
        return clientSide;
    }

    public long getGameTime()
    {
        return gameTime;
    }

    public void playSound(Player except, double x, double y, double z, String sound, SoundSource source,
            float volume, float pitch)
    {
        // Only records the name; the game plays it to nearby players.
        sounds.add(sound);
    }

    public Player getPlayerByUUID(UUID id)
    {
        for (Entity entity : entities)
        {
            if (entity instanceof Player player && player.getUUID().equals(id))
                return player;
        }
        return null;
    }

    public void addFreshEntity(Entity entity)
    {
        entities.add(entity);
        MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this));
    }

    public void tick()
    {
        // Ticks only entities, unlike the game's world tick.
        gameTime++;
        for (Entity entity : entities)
            entity.tick();
    }
}
