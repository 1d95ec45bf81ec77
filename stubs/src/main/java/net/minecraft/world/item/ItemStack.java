// Stands in for Minecraft's ItemStack.
package net.minecraft.world.item;

public class ItemStack
{
    private final String item;
    private int count;

    public ItemStack(String item, int count)
    {
        this.item = item;
        this.count = count;
    }

    public boolean is(String other)
    {
        // Compares names; the game compares Item objects.
        return item.equals(other);
    }

    public int getCount()
    {
        return count;
    }

    public void shrink(int amount)
    {
        count -= amount;
    }
}
