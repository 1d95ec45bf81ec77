/*
 * Keeps each villager's owner UUID, follow flag and taming game time in its persistent NBT data,
 * which the event handler writes and the follow goal reads. tame sets all three keys at once, and
 * setFollowing later flips only the flag. The getters treat a missing key as "no owner", "not
 * following" or time zero, so an untouched villager reads as unowned and idle.
 */
package net.teltelio.villagerfollowyou;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;

public class VillagerFollowData
{
    private static final String OWNER_TAG = "vf_owner";
    private static final String FOLLOW_TAG = "vf_follow";
    private static final String TAMED_TIME_TAG = "vf_tamedTime";

    private static CompoundTag data(Villager villager)
    {
        return villager.getPersistentData();
    }

    public static void tame(Villager villager, Player player)
    {
        CompoundTag tag = data(villager);
        tag.putString(OWNER_TAG, player.getUUID().toString());
        tag.putByte(FOLLOW_TAG, (byte) 1);
        tag.putLong(TAMED_TIME_TAG, villager.level().getGameTime());
    }

    public static boolean hasOwner(Villager villager)
    {
        CompoundTag tag = data(villager);
        // A missing key yields an empty string, so hasOwner is false for villagers that were never
        // tamed.
        String value = tag.getString(OWNER_TAG).orElse("");

        return !value.isEmpty();
    }

    public static boolean isOwner(Villager villager, Player player)
    {
        UUID ownerId = getOwnerId(villager);
        return ownerId != null && ownerId.equals(player.getUUID());
    }

    public static UUID getOwnerId(Villager villager)
    {
        CompoundTag tag = data(villager);
        String value = tag.getString(OWNER_TAG).orElse("");

        // A missing or malformed owner string gives null, which makes isOwner false and stops the
        // follow goal.
        if (value.isEmpty())
        {
            return null;
        }

        try
        {
            return UUID.fromString(value);
        }
        catch (IllegalArgumentException ex)
        {
            return null;
        }
    }

    public static boolean isFollowing(Villager villager)
    {
        CompoundTag tag = data(villager);
        // Only the exact value 1 counts as following; any other stored byte reads as not
        // following.
        return tag.getByte(FOLLOW_TAG).orElse((byte) 0) == 1;
    }

    public static void setFollowing(Villager villager, boolean follow)
    {
        CompoundTag tag = data(villager);
        tag.putByte(FOLLOW_TAG, follow ? (byte) 1 : (byte) 0);
    }

    public static boolean isFollowDelayOver(Villager villager, long delayTicks)
    {
        CompoundTag tag = data(villager);
        // Example: tamed at tick 1000 with a delay of 40, this is false at 1039 and true from
        // 1040. With no stored time the base is 0.
        long tamedTime = tag.getLong(TAMED_TIME_TAG).orElse(0L);
        long now = villager.level().getGameTime();
        return now - tamedTime >= delayTicks;
    }
}
