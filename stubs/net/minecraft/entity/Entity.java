// Stands in for Minecraft's Entity: position, motion, size and box, and a move that stops at any block that is not air.
package net.minecraft.entity;

import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public class Entity
{
    public World field_70170_p;
    public double field_70169_q, field_70167_r, field_70166_s;
    public double field_70165_t, field_70163_u, field_70161_v;
    public double field_70159_w, field_70181_x, field_70179_y;
    public float field_70130_N = 0.6F, field_70131_O = 1.8F;
    public boolean field_70122_E, field_70128_L, field_70133_I;
    protected Random field_70146_Z = new Random();

    public Entity(World worldIn) { field_70170_p = worldIn; func_70088_a(); }

    protected void func_70088_a() {}

    protected void func_70037_a(NBTTagCompound compound) {}

    protected void func_70014_b(NBTTagCompound compound) {}

    public void func_70071_h_() {}

    public void func_70106_y() { field_70128_L = true; }

    protected void func_70105_a(float width, float height) { field_70130_N = width; field_70131_O = height; }

    public void func_70107_b(double x, double y, double z) { field_70165_t = x; field_70163_u = y; field_70161_v = z; }

    /**
     * Tests only the one block holding each trial point, not the entity's box against collision
     * boxes as Minecraft does, so width and height never stop a move.
     */
    public void func_70091_d(MoverType type, double x, double y, double z)
    {
        field_70122_E = false;
        if (free(field_70165_t + x, field_70163_u, field_70161_v)) field_70165_t += x; else field_70159_w = 0.0D;
        if (free(field_70165_t, field_70163_u + y, field_70161_v)) field_70163_u += y;
        else if (y < 0.0D)
        {
            // lands on the top of the block below
            for (field_70163_u = Math.floor(field_70163_u); free(field_70165_t, field_70163_u - 1.0D, field_70161_v); field_70163_u--);
            field_70122_E = true;
            field_70181_x = 0.0D;
        }
        else field_70181_x = 0.0D;
        if (free(field_70165_t, field_70163_u, field_70161_v + z)) field_70161_v += z; else field_70179_y = 0.0D;
    }

    private boolean free(double x, double y, double z) { return field_70170_p.func_180495_p(new BlockPos(x, y, z)).func_185904_a() == Material.field_151579_a; }

    public float func_180428_a(Explosion explosionIn, World worldIn, BlockPos pos, IBlockState blockStateIn) { return blockStateIn.func_177230_c().getExplosionResistance(worldIn, pos, this, explosionIn); }

    public boolean func_174816_a(Explosion explosionIn, World worldIn, BlockPos pos, IBlockState blockStateIn, float power) { return true; }

    public boolean func_180427_aV() { return false; }

    public double func_70011_f(double x, double y, double z) { return Math.sqrt((field_70165_t - x) * (field_70165_t - x) + (field_70163_u - y) * (field_70163_u - y) + (field_70161_v - z) * (field_70161_v - z)); }

    public float func_70047_e() { return field_70131_O * 0.85F; }

    public AxisAlignedBB func_174813_aQ() { return new AxisAlignedBB(field_70165_t - field_70130_N / 2, field_70163_u, field_70161_v - field_70130_N / 2, field_70165_t + field_70130_N / 2, field_70163_u + field_70131_O, field_70161_v + field_70130_N / 2); }

    public boolean func_70097_a(DamageSource source, float amount) { return false; }

    public void func_145747_a(ITextComponent component) {}

    /**
     * Always full brightness here; Minecraft reads the light at the entity.
     */
    public float func_70013_c() { return 1.0F; }
}
