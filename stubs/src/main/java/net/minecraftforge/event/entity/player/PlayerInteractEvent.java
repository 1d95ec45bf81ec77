// Stands in for Forge's PlayerInteractEvent.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class PlayerInteractEvent
{
    /**
     * Not a subclass of PlayerInteractEvent here, unlike in Forge.
     */
    public record EntityInteract(Player getEntity, InteractionHand getHand, Entity getTarget)
    {
    }
}
