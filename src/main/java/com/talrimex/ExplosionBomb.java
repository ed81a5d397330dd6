/*
 * Blast used by most bomb entities. doExplosionA casts rays that gather block positions into a
 * set, breaks them, optionally sets fire, then hurts and pushes nearby entities and plays the
 * sound. The vanilla Explosion built in the constructor is only handed on to resistance queries,
 * block callbacks, the damage source and the Forge detonate event. Those callbacks therefore see a
 * blast with the same centre, size and fire flag. All the work happens in one call.
 */
package com.talrimex;

import com.google.common.collect.Sets;

import java.util.List;
import java.util.Random;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.enchantment.EnchantmentProtection;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

/**
 * The blast of the smaller bombs, in the form of ExplosionHydrogenBomb and ExplosionSupernova
 * without their inner circle: rays from each face of a smoothness grid, the blocks they reach
 * broken, then the entities within twice the size hurt and pushed. Smoothness 0 casts no ray, so
 * no block is broken.
 */
public class ExplosionBomb
{
    /**
     * Used only for the fire roll; the ray power jitter uses the world's random.
     */
    private final Random random = new Random();
    private final World world;
    private final double x;
    private final double y;
    private final double z;
    /**
     * When null, block resistance is asked of the block itself, and no entity can veto breaking a
     * block.
     */
    @Nullable
    private final Entity exploder;
    private final float size;
    private final int smoothness;
    private final boolean fire;
    private final Explosion explosion;
    
    public ExplosionBomb(World worldIn, @Nullable Entity entityIn, double x, double y, double z, float size, int smoothness, boolean fire)
    {
        this.world = worldIn;
        this.exploder = entityIn;
        this.size = size;
        this.x = x;
        this.y = y;
        this.z = z;
        this.smoothness = smoothness;
        this.fire = fire;
        // The last flag is set only for a positive smoothness, matching the rule that smoothness 0
        // breaks no block.
        this.explosion = new Explosion(worldIn, entityIn, x, y, z, size, fire, smoothness > 0);
    }
    
    /**
     * Casts one ray from the centre and adds the positions it breaks to affectedBlocks.
     */
    private void makeRay(int xIndex, int yIndex, int zIndex, Set<BlockPos> affectedBlocks) {
        // Each index maps to -1..1. With smoothness 16, index 0 gives -1, index 15 gives 1 and
        // index 5 gives 5/15*2-1, about -0.33. The vector is then scaled to unit length.
        double x0 = (float)xIndex/(smoothness-1)*2-1;
        double y0 = (float)yIndex/(smoothness-1)*2-1;
        double z0 = (float)zIndex/(smoothness-1)*2-1;
        double length = Math.sqrt(x0*x0 + y0*y0 + z0*z0);
        x0 /= length;
        y0 /= length;
        z0 /= length;
        
        // Power starts between size and 2% above it, for example 4 to 4.08 for size 4.
        float power = (size * (1 + world.field_73012_v.nextFloat() * 0.02f));
        double x1 = x, y1 = y, z1 = z;
        
        while (power > 0)
        {
        	// Each step costs 0.55, so in open air a size-4 ray checks 8 points, 0.9 apart, out to
        	// 6.3 blocks.
        	BlockPos pos = new BlockPos(x1, y1, z1);
        	IBlockState state = world.func_180495_p(pos);
            if (state.func_185904_a() != Material.field_151579_a)
            {
                float resistance = this.exploder != null ? this.exploder.func_180428_a(explosion, world, pos, state) : state.func_177230_c().getExplosionResistance(world, pos, null, explosion);
            	// A block of resistance 6 costs (6/3 + 0.3) * 0.3 = 0.69 on top of the step cost.
            	power -= (resistance/3.f+0.3f)*0.3f;
            	// A block is only added if the ray still has power after paying for it, and only
            	// if the exploder allows it.
            	if (power > 0.0F && (this.exploder == null || this.exploder.func_174816_a(explosion, world, pos, state, power)))
            		affectedBlocks.add(pos);
            }
        	power -= 0.55f;
            x1 += x0*0.9000000119209289D;
            y1 += y0*0.9000000119209289D;
            z1 += z0*0.9000000119209289D;
        }
    }
    
    public void doExplosionA()
    {
        Set<BlockPos> affectedBlocks = Sets.newHashSet();
        // This loop casts 6 * smoothness² rays from the faces of the grid, 1536 for smoothness 16.
        // Many of them reach the same blocks, and the set keeps each block only once.
        for (int a = 0; a < smoothness; a++) {
        	for (int b = 0; b < smoothness; b++) {
        		makeRay(0, a, b, affectedBlocks);
        		makeRay(smoothness-1, a, b, affectedBlocks);
        		makeRay(a, 0, b, affectedBlocks);
        		makeRay(a, smoothness-1, b, affectedBlocks);
        		makeRay(a, b, 0, affectedBlocks);
        		makeRay(a, b, smoothness-1, affectedBlocks);
        	}
        }
        
        for (BlockPos blockpos : affectedBlocks)
        {
            IBlockState state = world.func_180495_p(blockpos);
            // The state is read again here because breaking an earlier block may already have
            // changed this one. By default, onBlockExploded clears the block and runs its blast
            // hook, which is how a BlockBase in reach gets lit with a shortened fuse.
            if (state.func_185904_a() != Material.field_151579_a)
            	state.func_177230_c().onBlockExploded(world, blockpos, explosion);
        }
        // One in three broken places with a block below gets fire.
        if (fire) {
        	// Fire runs as a second pass after every block is cleared, so the air and support
        	// checks see the final terrain.
        	for (BlockPos blockpos : affectedBlocks)
        		if (world.func_180495_p(blockpos).func_185904_a() == Material.field_151579_a && world.func_180495_p(blockpos.func_177977_b()).func_185904_a() != Material.field_151579_a && random.nextInt(3) == 0)
        			world.func_175656_a(blockpos, Blocks.field_150480_ab.func_176223_P());
        }
        
        float entitysize = size*2;
        // Entities are gathered within twice the size, plus a margin of one block. For example, x
        // 0.5 and size 4 give 8, and the box runs from -9 to 9 across.
        int boxMinX = MathHelper.func_76128_c(x - entitysize - 1.0D);
        int boxMaxX = MathHelper.func_76128_c(x + entitysize + 1.0D);
        int boxMinY = MathHelper.func_76128_c(y - entitysize - 1.0D);
        int boxMaxY = MathHelper.func_76128_c(y + entitysize + 1.0D);
        int boxMinZ = MathHelper.func_76128_c(z - entitysize - 1.0D);
        int boxMaxZ = MathHelper.func_76128_c(z + entitysize + 1.0D);
        // The exploder itself is left out of the list, and Forge listeners may change the list
        // before any damage.
        List<Entity> list = this.world.func_72839_b(this.exploder, new AxisAlignedBB(boxMinX, boxMinY, boxMinZ, boxMaxX, boxMaxY, boxMaxZ));
        ForgeEventFactory.onExplosionDetonate(this.world, explosion, list, entitysize);
        Vec3d vec3d = new Vec3d(x, y, z);

        for (Entity entity : list)
        {
            // This value is 0 at the centre and 1 at the edge of the reach; entities past 1, or
            // immune to explosions, are skipped.
            double distance = entity.func_70011_f(x, y, z) / entitysize;
            if (!entity.func_180427_aV() && distance <= 1.0D)
            {
                double d5 = entity.field_70165_t - x;
                // The push is aimed from the centre toward the entity's eyes. A zero distance is
                // skipped to avoid dividing by it.
                double d7 = entity.field_70163_u + entity.func_70047_e() - y;
                double d9 = entity.field_70161_v - z;
                double dist = MathHelper.func_76133_a(d5 * d5 + d7 * d7 + d9 * d9);
                if (dist != 0.0D)
                {
                    // The blast is weakened by closeness to the edge and by how much of the
                    // entity's box the blast can reach.
                    double d10 = (1.0D - distance)*world.func_72842_a(vec3d, entity.func_174813_aQ());
                    // At the centre, fully exposed, with size 4: (1+1)/2 * 7 * 8 + 1 = 57 damage.
                    // Halfway out: (0.25+0.5)/2 * 56 + 1 = 22.
                    entity.func_70097_a(DamageSource.func_94539_a(explosion), (int)((d10 * d10 + d10) / 2.0D * 7.0D * entitysize + 1.0D));
                    // Living entities get their push cut by their blast protection; other entities
                    // take the full value.
                    double d11 = entity instanceof EntityLivingBase ? EnchantmentProtection.func_92092_a((EntityLivingBase)entity, d10) : d10;
                    entity.field_70159_w += d5 / dist * d11;
                    entity.field_70181_x += d7 / dist * d11;
                    entity.field_70179_y += d9 / dist * d11;
                    entity.field_70133_I = true;
                }
            }
        }
        // With no player given, the sound is played for every player nearby.
        world.func_184148_a(null, x, y, z, SoundEvents.field_187539_bB, SoundCategory.BLOCKS, 4.0F, 1.0F);
    }
}
