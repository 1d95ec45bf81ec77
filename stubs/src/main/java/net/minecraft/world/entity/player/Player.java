// Stands in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class Player extends Entity
{
    private final String name;
    public boolean shiftKeyDown;
    public ItemStack mainHandItem;
    public final List<String> messages = new ArrayList<>();

    public Player(Level level, String name, double x, double y, double z)
    {
        super(level, x, y, z);
        this.name = name;
    }

    public Component getName()
    {
        return Component.literal(name);
    }

    public boolean isShiftKeyDown()
    {
        return shiftKeyDown;
    }

    public ItemStack getMainHandItem()
    {
        return mainHandItem;
    }

    public void displayClientMessage(Component message, boolean actionBar)
    {
        messages.add(message.getString());
    }

    // A right-click on an entity is posted once for each hand, main hand first. A cancelled
    // event ends the click; else the entity handles it.
    public void interactOn(Entity target)
    {
        for (InteractionHand hand : InteractionHand.values())
        {
            if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(this, hand, target)))
                return;
            target.clickedBy = this;
        }
    }
}
