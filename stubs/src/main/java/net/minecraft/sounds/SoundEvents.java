// Stands in for Minecraft's SoundEvents.
package net.minecraft.sounds;

/**
 * Strings here, not SoundEvent objects.
 */
public class SoundEvents
{
    public static final String ENCHANTMENT_TABLE_USE = "block.enchantment_table.use";
    public static final String VILLAGER_YES = "entity.villager.yes";
    public static final String VILLAGER_NO = "entity.villager.no";
}
