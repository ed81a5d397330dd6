// Stands in for Minecraft's ItemStack.
package net.minecraft.item;

public class ItemStack
{
    public static final ItemStack field_190927_a = new ItemStack(null);
    private final Item field_151002_e;

    public ItemStack(Item itemIn) { field_151002_e = itemIn; }

    /**
     * The empty stack gives null here, not air.
     */
    public Item func_77973_b() { return field_151002_e; }
}
