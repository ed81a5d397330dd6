// Stands in for Minecraft's Blocks: air, stone and those the mod names.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * Each is a plain Block here, while the game builds these from its own block subclasses.
 */
public class Blocks
{
    public static final Block field_150350_a = new Block(Material.field_151579_a);
    public static final Block field_150348_b = new Block(Material.field_151576_e).func_149752_b(10.0F);
    public static final Block field_150359_w = new Block(Material.field_151592_s).func_149752_b(0.5F);
    public static final Block field_150357_h = new Block(Material.field_151576_e).func_149752_b(6000000.0F);
    public static final Block field_150378_br = new Block(Material.field_151576_e).func_149752_b(6000000.0F);
    public static final Block field_150480_ab = new Block(Material.field_151581_o);
}
