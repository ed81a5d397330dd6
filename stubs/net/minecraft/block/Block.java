// Stands in for Minecraft's Block with Forge's additions; the hooks do nothing, for the mod to override.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public class Block
{
    public final Material field_149764_J;
    protected float field_149781_w;
    private final IBlockState field_176228_M = () -> this;
    private String field_149770_b;
    private CreativeTabs field_149772_a;
    private ResourceLocation registryName;

    public Block(Material materialIn) { field_149764_J = materialIn; }

    public final IBlockState func_176223_P() { return field_176228_M; }

    public Block func_149752_b(float resistance) { field_149781_w = resistance * 3.0F; return this; }

    public Block func_149663_c(String name) { field_149770_b = name; return this; }

    public String func_149739_a() { return "tile." + field_149770_b; }

    public Block func_149647_a(CreativeTabs tab) { field_149772_a = tab; return this; }

    public CreativeTabs func_149708_J() { return field_149772_a; }

    /**
     * Overwrites any name set before; Forge throws IllegalStateException when a registry name is
     * already set.
     */
    public final Block setRegistryName(String modID, String name) { registryName = new ResourceLocation(modID, name); return this; }

    public final ResourceLocation getRegistryName() { return registryName; }

    public float getExplosionResistance(World world, BlockPos pos, Entity exploder, Explosion explosion) { return field_149781_w / 5.0F; }

    public void onBlockExploded(World world, BlockPos pos, Explosion explosion) { world.func_175698_g(pos); func_180652_a(world, pos, explosion); }

    public void func_180652_a(World worldIn, BlockPos pos, Explosion explosionIn) {}

    public void func_176213_c(World worldIn, BlockPos pos, IBlockState state) {}

    public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {}

    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) { return false; }
}
