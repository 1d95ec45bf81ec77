/*
 * Builds a Forge config spec from a builder that has no options defined.
 */
package net.teltelio.villagerfollowyou;

import net.minecraftforge.common.ForgeConfigSpec;

public class Config
{
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    static final ForgeConfigSpec SPEC = BUILDER.build();
}
