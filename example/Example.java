// Plays the game's part on the stand-in of stubs/: starts the mod, then a player tames a villager.
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.teltelio.villagerfollowyou.Villagerfollowyou;

public class Example
{
    public static void main(String[] args)
    {
        // Comes before any addFreshEntity, because the join event posted there reaches only owners
        // already registered on the bus.
        new Villagerfollowyou();
        ServerLevel level = new ServerLevel();
        Villager villager = new Villager(level, 0, 64, 0);
        // Needs two arguments, args[0] the emerald count and args[1] Steve's x; with fewer, the
        // array index throws.
        Player player = new Player(level, "Steve", Double.parseDouble(args[1]), 64, 0);
        player.mainHandItem = new ItemStack(Items.EMERALD, Integer.parseInt(args[0]));
        player.shiftKeyDown = true;
        level.addFreshEntity(villager);
        level.addFreshEntity(player);

        // The tests expect a stack of 6 to drop to 1 on taming, and a stack of 4 to tame nothing.
        player.interactOn(villager);
        System.out.println("Name: " + (villager.customName == null ? "none" : villager.customName.getString())
                + ", emeralds left: " + player.mainHandItem.getCount() + ", particles: " + level.particlesSent);
        for (int tick = 1; tick <= 100; tick++)
        {
            level.tick();
            if (tick % 20 == 0)
                System.out.printf("Tick %d: %.2f blocks from Steve%n", tick, villager.distanceTo(player));
        }
        // A second sneak-click by the owner switches following off, so the tests expect a
        // VILLAGER_NO sound and a stopped-following message here.
        player.interactOn(villager);
        System.out.println("Action bar: " + player.messages + ", sounds: " + level.sounds);
    }
}
