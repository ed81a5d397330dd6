// Stands in for Minecraft's World: block states in a map (air where absent), entities in a list, powered places in a set.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.stream.Collectors;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;

public class World
{
    private final Map<BlockPos, IBlockState> blocks = new HashMap<>();
    /** Filled by whoever plays the host: the places that redstone powers. */
    public final Set<BlockPos> powered = new HashSet<>();
    public final List<Entity> field_72996_f = new ArrayList<>();
    public final Random field_73012_v = new Random();

    public IBlockState func_180495_p(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P()); }

    /**
     * Calls no neighbour's func_189540_a and always returns true; Minecraft notifies the
     * neighbours and returns false when nothing changed.
     */
    public boolean func_175656_a(BlockPos pos, IBlockState newState)
    {
        IBlockState old = newState.func_185904_a() == Material.field_151579_a ? blocks.remove(pos) : blocks.put(pos, newState);
        if (old != newState) newState.func_177230_c().func_176213_c(this, pos, newState);
        return true;
    }

    public boolean func_175698_g(BlockPos pos) { return func_175656_a(pos, Blocks.field_150350_a.func_176223_P()); }

    public boolean func_175640_z(BlockPos pos) { return powered.contains(pos); }

    public boolean func_72838_d(Entity entityIn) { return field_72996_f.add(entityIn); }

    public void func_72939_s()
    {
        for (Entity entity : new ArrayList<>(field_72996_f)) if (!entity.field_70128_L) entity.func_70071_h_();
        field_72996_f.removeIf(entity -> entity.field_70128_L);
    }

    public List<Entity> func_72839_b(Entity entityIn, AxisAlignedBB bb) { return field_72996_f.stream().filter(e -> e != entityIn && e.func_174813_aQ().func_72326_a(bb)).collect(Collectors.toList()); }

    /**
     * Always full exposure; Minecraft casts rays so blocks can shield.
     */
    public float func_72842_a(Vec3d vec, AxisAlignedBB bb) { return 1.0F; }

    public void func_184148_a(EntityPlayer player, double x, double y, double z, SoundEvent soundIn, SoundCategory category, float volume, float pitch) {}
}
