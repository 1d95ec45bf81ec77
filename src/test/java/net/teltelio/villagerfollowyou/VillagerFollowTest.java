/*
 * Runs the mod against the stub game. Each test gets a fresh server level holding a villager at
 * the origin and a sneaking owner 10 blocks along x with 6 emeralds. Tests act through
 * right-clicks in Player.interactOn or posts to the bus, and through level ticks. They then read
 * the stubs' recording fields (messages, sounds, particle count, effects, clickedBy) and the
 * villager's persistent data through VillagerFollowData. The mod is built once, in a static block,
 * before any test instance makes its level.
 */
package net.teltelio.villagerfollowyou;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import org.junit.jupiter.api.Test;

class VillagerFollowTest
{
    /**
     * JUnit makes a new instance for each test, while MinecraftForge.EVENT_BUS is static and
     * shared, so a static block keeps to one construction for the whole run.
     */
    static
    {
        // The game constructs the mod once.
        new Villagerfollowyou();
    }

    /**
     * These fields and the initialiser block below run again for each test, so no state carries
     * over between tests.
     */
    private final ServerLevel level = new ServerLevel();
    private final Villager villager = new Villager(level, 0, 64, 0);
    private final Player owner = sneakingWithEmeralds(level, 10);

    {
        // Adding the villager posts the join event, so the goal checked in the first test is in
        // place before any test body runs.
        level.addFreshEntity(villager);
        level.addFreshEntity(owner);
    }

    /**
     * Six emeralds is one more than the five taming takes, so taming leaves 1; the player is not
     * added to any level.
     */
    private static Player sneakingWithEmeralds(Level level, double x)
    {
        Player player = new Player(level, "Alex", x, 64, 0);
        player.shiftKeyDown = true;
        player.mainHandItem = new ItemStack(Items.EMERALD, 6);
        return player;
    }

    private void tick(int times)
    {
        for (int i = 0; i < times; i++)
            level.tick();
    }

    @Test
    void onlyServerVillagersGetTheGoal()
    {
        // The stub Villager starts with no goals, so entry 0 is the first one added after it
        // joined.
        assertEquals(3, villager.goalSelector.goals.get(0).priority());
        assertInstanceOf(VillagerFollowGoal.class, villager.goalSelector.goals.get(0).goal());

        // A Level built with true is client side; a villager joining it must get no goal.
        Level client = new Level(true);
        Villager seen = new Villager(client, 0, 64, 0);
        client.addFreshEntity(seen);
        assertTrue(seen.goalSelector.goals.isEmpty());
    }

    @Test
    void sneakClickWithEmeraldsTames()
    {
        owner.interactOn(villager);

        // 6 emeralds minus the 5 taken leaves 1.
        assertEquals(1, owner.mainHandItem.getCount());
        assertTrue(VillagerFollowData.isOwner(villager, owner) && VillagerFollowData.isFollowing(villager));
        // Slowness for 40 ticks at amplifier 250, with ambient, visible and icon all false.
        assertEquals(List.of(new MobEffectInstance(MobEffects.SLOWNESS, 40, 250, false, false, false)), villager.effects);
        assertEquals("Owned by Alex", villager.customName.getString());
        assertEquals(0x00FF00, villager.customName.color);
        assertTrue(villager.customNameVisible);
        // The stub ServerLevel adds up every sendParticles count, so 10000 is the total over all
        // calls.
        assertEquals(10000, level.particlesSent);
        assertEquals(List.of(SoundEvents.ENCHANTMENT_TABLE_USE), level.sounds);
        assertEquals("Villager is now tamed and will follow you soon.", owner.messages.get(0));
        // Null shows the main-hand event was cancelled; Player.interactOn then returns before
        // posting for the off hand.
        assertNull(villager.clickedBy);
    }

    @Test
    void ownersSneakClickSwitchesFollowing()
    {
        owner.interactOn(villager);
        // Taming left following on, so this click turns it off; index 1 of sounds and messages
        // follows the taming entries at 0.
        owner.interactOn(villager);
        assertFalse(VillagerFollowData.isFollowing(villager));
        assertEquals(SoundEvents.VILLAGER_NO, level.sounds.get(1));
        assertEquals("Villager stopped following you.", owner.messages.get(1));

        owner.interactOn(villager);
        assertTrue(VillagerFollowData.isFollowing(villager));
        assertEquals(SoundEvents.VILLAGER_YES, level.sounds.get(2));
        assertEquals("Villager is now following you.", owner.messages.get(2));
        assertNull(villager.clickedBy);
    }

    @Test
    void tamedVillagerWalksToItsOwnerAfterTheDelay()
    {
        owner.interactOn(villager);
        // No movement through tick 39 and a step at tick 40 pin the delay to exactly 40 ticks
        // after taming.
        tick(39);
        assertEquals(0.0, villager.getX());
        tick(1);
        assertTrue(villager.getX() > 0.0);
        // The look target must be the owner object itself, not an equal one.
        assertSame(owner, villager.getLookControl().lookAt);

        // Stops 2 blocks away, its path cleared, and does not start again that close.
        tick(60);
        // With the owner at x 10 and both at y 64, z 0, the villager ends at x 8; distanceTo
        // returns a float, hence 2.0F.
        assertEquals(2.0F, villager.distanceTo(owner));
    }

    @Test
    void noTamingWithoutFiveEmeraldsInASneakingMainHandOnTheServer()
    {
        // Each click below breaks one condition of a taming click: 4 emeralds, then wheat, then
        // the off hand, then no sneaking.
        owner.mainHandItem = new ItemStack(Items.EMERALD, 4);
        owner.interactOn(villager);
        owner.mainHandItem = new ItemStack("wheat", 5);
        owner.interactOn(villager);
        owner.mainHandItem = new ItemStack(Items.EMERALD, 5);
        // Posted straight to the bus because interactOn posts the main hand first, which would
        // tame with these 5 emeralds.
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(owner, InteractionHand.OFF_HAND, villager));
        owner.shiftKeyDown = false;
        owner.interactOn(villager);
        assertFalse(VillagerFollowData.hasOwner(villager));

        // Even a fully valid click must not set an owner when the level is client side.
        Level client = new Level(true);
        Villager seen = new Villager(client, 0, 64, 0);
        sneakingWithEmeralds(client, 1).interactOn(seen);
        assertFalse(VillagerFollowData.hasOwner(seen));
    }

    @Test
    void anotherPlayersClickChangesNothing()
    {
        owner.interactOn(villager);
        // A second sneaking player with 6 emeralds at x 5, not added to the level.
        Player other = sneakingWithEmeralds(level, 5);
        other.interactOn(villager);

        assertTrue(VillagerFollowData.isOwner(villager, owner) && VillagerFollowData.isFollowing(villager));
        // An empty list shows the mod sent this player no action-bar text.
        assertTrue(other.messages.isEmpty());
    }

    @Test
    void switchingOffStopsTheGoalAndClearsThePath()
    {
        owner.interactOn(villager);
        tick(45);
        // Forty ticks of delay plus 5 ticks of walking leave the villager between the origin and
        // the owner.
        double stoppedAt = villager.getX();
        owner.interactOn(villager);
        tick(20);
        // Villager.tick runs navigation apart from the goal, so an unchanged x shows the
        // navigation target was cleared, not just the goal stopped.
        assertEquals(stoppedAt, villager.getX());
    }

    @Test
    void ownerValueThatIsNoUuidHasAnOwnerButNoOneIsIt()
    {
        // The test writes the owner under the key vf_owner; a value that is not a UUID still
        // counts as having an owner.
        villager.getPersistentData().putString("vf_owner", "not-a-uuid");
        assertTrue(VillagerFollowData.hasOwner(villager));
        // Alex does not match this owner and cannot tame an owned villager, so following stays
        // off.
        owner.interactOn(villager);
        assertFalse(VillagerFollowData.isFollowing(villager));
    }
}
