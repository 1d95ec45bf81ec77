/*
 * Defines an AI goal that walks a villager toward its owner. canUse requires the follow flag, 40
 * ticks since taming, an owner present in this level, and a distance over 2 blocks. canUse stores
 * the found player in owner, which canContinueToUse and tick then reuse. The goal keeps running
 * while the owner stays between 2 and 32 blocks away and still matches the stored UUID. stop
 * clears owner and halts the pathing.
 */
package net.teltelio.villagerfollowyou;

import java.util.EnumSet;
import java.util.UUID;

import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class VillagerFollowGoal extends Goal
{
    private final Villager villager;
    private final double speed;
    private Player owner;

    public VillagerFollowGoal(Villager villager, double speed)
    {
        this.villager = villager;
        this.speed = speed;
        // MOVE and LOOK keep this goal from running alongside other goals that claim the same
        // controls.
        this.setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean canUse()
    {
        if (!VillagerFollowData.isFollowing(villager))
            return false;

        if (!VillagerFollowData.isFollowDelayOver(villager, 40L))
            return false;

        UUID ownerId = VillagerFollowData.getOwnerId(villager);
        if (ownerId == null)
            return false;

        Level level = villager.level();
        if (level.isClientSide())
            return false;

        // Returns only players in this same level, so an owner who is offline or in another
        // dimension gives null.
        Player player = level.getPlayerByUUID(ownerId);
        if (player == null)
            return false;

        this.owner = player;
        return villager.distanceTo(player) > 2.0F;
    }

    @Override
    public boolean canContinueToUse()
    {
        if (owner == null)
            return false;

        if (!VillagerFollowData.isFollowing(villager))
            return false;

        UUID ownerId = VillagerFollowData.getOwnerId(villager);
        if (ownerId == null || !owner.getUUID().equals(ownerId))
            return false;

        Level level = villager.level();
        if (level.isClientSide())
            return false;

        float dist = villager.distanceTo(owner);
        // At 2 blocks or closer the villager stops crowding the owner. At 32 or more the goal
        // ends.
        return dist > 2.0F && dist < 32.0F;
    }

    @Override
    public void stop()
    {
        owner = null;
        villager.getNavigation().stop();
    }

    @Override
    public void tick()
    {
        if (owner == null)
            return;

        villager.getLookControl().setLookAt(owner, 30.0F, 30.0F);
        // The path is recomputed every tick, so it tracks an owner who keeps moving.
        villager.getNavigation().moveTo(owner, speed);
    }
}
