// Stands in for Minecraft's Items: flint and steel.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items
{
    public static final Item field_151033_d = new Item();
}
