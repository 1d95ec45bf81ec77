/*
 * Holds the Forge event handlers that wire the feature into the game. Whenever a villager joins a
 * server level, it gets the follow goal. When a player sneaks and right-clicks with the main hand,
 * an unowned villager is tamed for five emeralds, or the owner toggles its following. The taming
 * and toggling write through VillagerFollowData, which the goal then reads on its own checks.
 */
package net.teltelio.villagerfollowyou;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;

public class VillagerFollowEvents
{
    @SubscribeEvent
    public void onEntityJoinLevel(EntityJoinLevelEvent event)
    {
        if (event.getEntity() instanceof Villager villager)
        {
            Level level = event.getLevel();
            if (level.isClientSide())
                return;

            // Goals are not saved with the entity, so the goal is added on every join, including
            // when a saved villager is loaded again. It uses priority 3.
            villager.goalSelector.addGoal(3, new VillagerFollowGoal(villager, 1.0D));
        }
    }

    @SubscribeEvent
    public boolean onVillagerInteract(PlayerInteractEvent.EntityInteract event)
    {
        if (event.getTarget() instanceof Villager villager)
        {
            // The interact event fires once per hand, so ignoring the off hand keeps one click
            // from acting twice.
            if (event.getHand() != InteractionHand.MAIN_HAND)
                return false;

            Player player = event.getEntity();
            Level level = player.level();
            // State is changed only on the server. The client side falls through uncancelled.
            if (level.isClientSide())
                return false;

            // Plain clicks return without acting, so they are left to normal handling such as
            // trading. Returning true cancels the event.
            if (!player.isShiftKeyDown())
                return false;

            if (!VillagerFollowData.hasOwner(villager))
            {
                ItemStack stack = player.getMainHandItem();
                // With fewer than five emeralds, or with another item, this returns false, so the
                // click gets normal handling.
                if (stack.is(Items.EMERALD) && stack.getCount() >= 5)
                {
                    stack.shrink(5);

                    // Taming also sets the follow flag and records the tame time, so the goal
                    // starts only after its 40-tick delay.
                    VillagerFollowData.tame(villager, player);

                    // Amplifier 250 for 40 ticks keeps the villager still for about the same
                    // delay. The false flags hide the effect's particles and icon.
                    villager.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 40, 250, false, false, false));

                    villager.setCustomName(Component.literal("Owned by " + player.getName().getString())
                            .withStyle(style -> style.withColor(0x00FF00)));
                    villager.setCustomNameVisible(true);

                    spawnTameParticles(villager);

                    // A null player means every nearby player hears the sound, including the one
                    // who clicked.
                    level.playSound(null, villager.getX(), villager.getY(), villager.getZ(),
                            SoundEvents.ENCHANTMENT_TABLE_USE, SoundSource.NEUTRAL, 1.0f, 1.0f);
                    // Passing true shows the message on the action bar instead of in chat.
                    player.displayClientMessage(
                            Component.literal("Villager is now tamed and will follow you soon."), true);
                    return true;
                }
                return false;
            }

            // A sneak-click from someone other than the owner is left uncancelled.
            if (!VillagerFollowData.isOwner(villager, player))
                return false;

            // Toggles the stored flag. The goal picks up the change on its next canUse or
            // canContinueToUse check.
            boolean next = !VillagerFollowData.isFollowing(villager);
            VillagerFollowData.setFollowing(villager, next);

            if (next)
            {
                level.playSound(null, villager.getX(), villager.getY(), villager.getZ(),
                        SoundEvents.VILLAGER_YES, SoundSource.NEUTRAL, 1.0f, 1.0f);
                player.displayClientMessage(
                        Component.literal("Villager is now following you."), true);
            }
            else
            {
                level.playSound(null, villager.getX(), villager.getY(), villager.getZ(),
                        SoundEvents.VILLAGER_NO, SoundSource.NEUTRAL, 1.0f, 1.0f);
                player.displayClientMessage(
                        Component.literal("Villager stopped following you."), true);
            }
            return true;
        }
        return false;
    }

    /**
     * Draws 100 rings of 100 points each, so 10,000 particles. Each ring has radius 1.2 around the
     * villager. They are stacked from 1.0 below its feet upward in steps of 0.015, so the top ring
     * sits at y+0.485.
     */
    private void spawnTameParticles(Villager villager)
    {
        Level level = villager.level();
        // sendParticles exists only on ServerLevel, and it sends the particles to nearby clients.
        if (level instanceof ServerLevel serverLevel)
        {
            double radius = 1.2;
            double startY = villager.getY() - 1.0;
            double endY = villager.getY() + 0.5;

            int rings = 100;
            int points = 100;

            for (int r = 0; r < rings; r++)
            {
                double y = startY + r * ((endY - startY) / rings);

                for (int i = 0; i < points; i++)
                {
                    double angle = 2 * Math.PI * i / points;
                    double x = villager.getX() + radius * Math.cos(angle);
                    double z = villager.getZ() + radius * Math.sin(angle);

                    // A count of 1 with zero spread and zero speed places each particle exactly on
                    // its point.
                    serverLevel.sendParticles(
                            ParticleTypes.HAPPY_VILLAGER,
                            x, y, z,
                            1,
                            0.0, 0.0, 0.0,
                            0.0
                    );
                }
            }
        }
    }
}
