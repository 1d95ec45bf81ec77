// Stands in for Minecraft's GoalSelector.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GoalSelector
{
    public record Entry(int priority, Goal goal) {}

    public final List<Entry> goals = new ArrayList<>();
    private final Set<Goal> running = new HashSet<>();

    public void addGoal(int priority, Goal goal)
    {
        goals.add(new Entry(priority, goal));
    }

    // Stops a goal that can't continue, starts one that can, and ticks it while it runs.
    public void tick()
    {
        for (Entry entry : goals)
        {
            Goal goal = entry.goal();
            if (running.contains(goal) && !goal.canContinueToUse())
            {
                goal.stop();
                running.remove(goal);
            }
            if (!running.contains(goal) && goal.canUse())
                running.add(goal);
            if (running.contains(goal))
                goal.tick();
        }
    }
}
