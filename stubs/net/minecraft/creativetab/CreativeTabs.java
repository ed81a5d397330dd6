// Stands in for Minecraft's CreativeTabs: the redstone tab.
package net.minecraft.creativetab;

public class CreativeTabs
{
    public static final CreativeTabs field_78028_d = new CreativeTabs();
}
