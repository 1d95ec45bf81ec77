/*
 * Acts as the mod entry point. Its constructor registers the event handler instance on the Forge
 * event bus so the handlers receive events.
 */
package net.teltelio.villagerfollowyou;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;

@Mod(Villagerfollowyou.MODID)
public class Villagerfollowyou
{
    public static final String MODID = "villagerfollowyou";

    public Villagerfollowyou()
    {
        MinecraftForge.EVENT_BUS.register(new VillagerFollowEvents());
    }
}
