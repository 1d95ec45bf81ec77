// Stands in for Minecraft's Villager.
package net.minecraft.world.entity.npc;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;

public class Villager extends Entity
{
    public final GoalSelector goalSelector = new GoalSelector();
    public final List<MobEffectInstance> effects = new ArrayList<>();
    private final PathNavigation navigation = new PathNavigation(this);
    private final LookControl lookControl = new LookControl();

    public Villager(Level level, double x, double y, double z)
    {
        super(level, x, y, z);
    }

    public PathNavigation getNavigation()
    {
        return navigation;
    }

    public LookControl getLookControl()
    {
        return lookControl;
    }

    public void addEffect(MobEffectInstance effect)
    {
        // Only appends; the game merges an effect already active and lets effects expire.
        effects.add(effect);
    }

    @Override
    public void tick()
    {
        goalSelector.tick();
        navigation.tick();
    }
}
