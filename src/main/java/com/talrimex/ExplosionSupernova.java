/*
 * Carves a very large explosion by tracing rays out from a centre point, then damages and pushes
 * nearby entities. doExplosionA drives everything. It fires two rays per grid cell on each pair of
 * faces of a smoothness-by-smoothness cube through makeRay, which shares one HashSet of far
 * positions and the destroyed counter with it. Cells reached within innercircle steps are handled
 * at once, with hard ones turned into glass or bedrock placeholders that a later box sweep clears,
 * while farther cells are collected and exploded afterwards. Entities in range then take damage
 * and velocity, and each player's push is kept in playerKnockbackMap for the getter.
 */
package com.talrimex;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.enchantment.EnchantmentProtection;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

public class ExplosionSupernova
{
	/**
	 * Used only for the bedrock roll in makeRay; the per-ray power jitter draws from the world's
	 * field_73012_v instead.
	 */
	private final Random random;
	private final World world;
	private final double x;
	private final double y;
	private final double z;
	/**
	 * May be null; makeRay then asks the block itself for resistance and skips the exploder's
	 * func_174816_a check.
	 */
	private final Entity exploder;
	/**
	 * Holds 24 times the constructor's size; it is every ray's starting power and, doubled, the
	 * entity reach.
	 */
	private final float size;
	/** A list of positions of blocks affected by this explosion */
	private final List<BlockPos> affectedBlockPositions;
	/**
	 * Filled only for EntityPlayer targets, with the push before any protection scaling.
	 */
	private final Map<EntityPlayer, Vec3d> playerKnockbackMap;
	private final Vec3d position;
	/**
	 * Built with the unscaled size and passed to resistance lookups, block removal, the damage
	 * source and the Forge event.
	 */
	private final Explosion explosion;
	/**
	 * Counts blocks removed by makeRay and by both later passes.
	 */
	private int destroyed = 0;

	public ExplosionSupernova(World worldIn, Entity entityIn, double x, double y, double z, float size)
	{
		this.random = new Random();
		this.affectedBlockPositions = Lists.newArrayList();
	    this.playerKnockbackMap = Maps.newHashMap();
	    this.world = worldIn;
	    this.exploder = entityIn;
	    // With size 4 each ray starts at 96 power, so with no extra cost from cells it lasts about
	    // 175 steps of 0.9 blocks.
	    this.size = size*24.0F;
	    this.x = x;
	    this.y = y;
	    this.z = z;
	    this.position = new Vec3d(this.x, this.y, this.z);
	    // The Explosion gets the raw size, not the scaled one.
	    this.explosion = new Explosion(worldIn, entityIn, x, y, z, size, true, true);
		
	}
	
	/**
	 * Traces one ray from the centre toward grid point (xIndex, yIndex, zIndex) of a
	 * smoothness-sized cube and returns the same set it was given. Every caller fixes one index at
	 * 0 or smoothness-1, so that component is plus or minus 1 and length is never zero. For
	 * example, smoothness 16 with xIndex=0 and yIndex=8 gives x0=-1 and y0 of about 0.067.
	 */
	private Set<BlockPos> makeRay(int xIndex, int yIndex, int zIndex, int smoothness, int innercircle, Set<BlockPos> set)
	{
		IBlockState glass = Blocks.field_150359_w.func_176223_P();
		IBlockState bedrock = Blocks.field_150378_br.func_176223_P();
		IBlockState actualbedrock = Blocks.field_150357_h.func_176223_P();
		// Maps index 0..smoothness-1 onto -1..1; with smoothness 16, index 15 gives 1. Dividing by
		// length below makes the step a unit direction.
		double x0 = (xIndex / (smoothness - 1.0F) * 2.0F - 1.0F);
		double y0 = (yIndex / (smoothness - 1.0F) * 2.0F - 1.0F);
		double z0 = (zIndex / (smoothness - 1.0F) * 2.0F - 1.0F);
		double length = Math.sqrt(x0 * x0 + y0 * y0 + z0 * z0);
		x0 /= length;
		y0 /= length;
		z0 /= length;
		// Adds up to 2 percent random extra power per ray.
		float power = this.size * (1.0F + this.world.field_73012_v.nextFloat() * 0.02F);
		double x1 = this.x;
		double y1 = this.y;
		double z1 = this.z;
		BlockPos blockpos;
		// Step number along the ray, starting at 1; it is compared with innercircle to split
		// immediate from deferred removal, and with 256 for the bedrock rule.
		int counter = 0;
		float waste = 0.3F;

		for(; power > 0.0F; power -= 0.55F)
		{
			counter++;
			blockpos = new BlockPos(x1, y1, z1);
			IBlockState iblockstate = this.world.func_180495_p(blockpos);
			float resistance = 0.0F;

			if(iblockstate.func_185904_a() != Material.field_151579_a)
			{
				
				// Resistance comes from the exploder when there is one, otherwise from the block
				// with a null entity.
				resistance = this.exploder != null ? this.exploder.func_180428_a(this.explosion, this.world, blockpos, iblockstate) : iblockstate.func_177230_c().getExplosionResistance(this.world, blockpos, null, this.explosion);
				
				// Any glass state, including placeholders left by earlier rays, costs a fixed 6.
				if(iblockstate == Blocks.field_150359_w.func_176223_P())
				{
					resistance = 6.0F;
				}
				// Larger values are divided by 16, so 65 drops to about 4.06 while 64 stays 64,
				// and 2000 becomes 125.
				if(resistance > 64.0F)
				{
					resistance /= 16.0F;
				}
				// Bedrock close to the centre is mostly weakened, otherwise replaced by a placeholder
				// within the inner circle, where the sweep clears it
				if(counter < 256)
				{
					if(iblockstate == actualbedrock)
					{
						// The chance of not weakening it is (p+1)/65536. At counter 16 that
						// is about 0.4 percent; at counter 255 it is about 99 percent.
						int p = counter*counter;
						
						if(random.nextInt(65536) > p)
						{
							// Weakened bedrock costs almost nothing, falls under the 4.0 limit
							// below and is exploded at once inside the inner circle.
							resistance/=131072.0F;
						}
						else if(counter <= innercircle)
						{
							// The unweakened bedrock is swapped for the bedrock placeholder state,
							// yet its full resistance still applies to this ray.
							this.world.func_175656_a(blockpos, bedrock);
						}
					}
				}
				// Each solid cell costs (resistance/3 + 0.3) * 0.3 on top of the loop's 0.55:
				// resistance 6 costs 0.69 and 64 costs about 6.5.
				power -= (resistance / 3.0F * 1.0F + waste) * waste;
				// The cell is handled only if power remains after paying for it and the exploder,
				// if any, accepts it.
				if (power > 0.0F && (this.exploder == null || this.exploder.func_174816_a(this.explosion, this.world, blockpos, iblockstate, power)))
				{
					if(counter > innercircle)
					{
						// Far cells are only recorded; overlapping rays reach many of the same
						// cells, and the HashSet keeps each once.
						set.add(blockpos);
					}
					else
					{
						// Inside the inner circle hard blocks become glass placeholders that are cleared later
						if(resistance > 4.0F)
						{
							this.world.func_175656_a(blockpos, Blocks.field_150359_w.func_176223_P());
						}
						else
						{
							if(iblockstate != glass)
							{
								// Blocks of resistance 4 or less are exploded at once and counted.
								iblockstate.func_177230_c().onBlockExploded(this.world, blockpos, this.explosion);
								destroyed++;
							}
						}
					}
					
				}
			}
			// The position moves 0.9 blocks per step even through empty cells; the loop stops only
			// when power runs out, so ray length depends on what it hits.
			x1 += x0 * 0.9000000119209289D;
			y1 += y0 * 0.9000000119209289D;
			z1 += z0 * 0.9000000119209289D;
			
		}
		return set;
	}
	
	/**
	 * Sends the text to every EntityPlayer in the world's list, but only when TalriMex.explosionInfo
	 * is set.
	 */
	public void printinfo(String string)
	{
		if(TalriMex.explosionInfo)
		{
			List<Entity> list = this.world.field_72996_f;
			for(int k2 = 0; k2 < list.size(); ++k2)
			{
				Entity entity = list.get(k2);
				if(entity instanceof EntityPlayer)
				{
					entity.func_145747_a(new TextComponentString(string));
				}
			}
		}
	}
	
	/**
	 * Runs the whole blast in one call: three ray stages, the placeholder sweep, the outer cells,
	 * then entities. With smoothness s it calls makeRay 6*s*s times, so s=16 means 1536 rays.
	 */
	public void doExplosionA()
	{
		long start = System.currentTimeMillis();
		long lastUpdate = System.currentTimeMillis();
		// Both settings are read once per call.
		int smoothness = TalriMex.supernovaSmoothness;
		int innercircle = TalriMex.supernovaInnerCircle;
		Set<BlockPos> set = Sets.<BlockPos>newHashSet();
		IBlockState glass = Blocks.field_150359_w.func_176223_P();
		IBlockState bedrock = Blocks.field_150378_br.func_176223_P();
		this.printinfo("Looks like someone ignited a supernova. "
				+ "You are probably going to wait a long time. Use it to cook, take a shower, clean your room or something else. "
				+ "Make sure your computer is cleaned from dust to prevent overheating. Everything you can do now is to wait and hope the supernovas target is not your building. Or crash the game. There are 3 explosion stages that will take a while each. The x-, y- and z-rays (by far the slowest part), replacing of placeholder blocks and then the clearing of the blockpos set."
				+ " Now that you know what is awaiting you, you might have an idea on how long you are going to wait. But if you like destruction, this is going to be worth the time. :)");
		
		this.printinfo("Starting to calculate the rays!");
		
		for(int l = 0; l < smoothness; ++l)
		{
			// A progress line is sent at most once every 10 seconds, and only at the start of an
			// outer step.
			if(System.currentTimeMillis() - lastUpdate > 10000)
			{
				lastUpdate = System.currentTimeMillis();
				this.printinfo("+-X directed ray: [" + (l+1) + "/" + smoothness + "]");
			}
			for(int k = 0; k < smoothness; ++k)
			{
				// These cover the x=-1 and x=+1 faces; edge and corner directions are fired again
				// by the Y and Z loops.
				set = makeRay(0, k, l, smoothness, innercircle, set);
				set = makeRay(smoothness-1, k, l, smoothness, innercircle, set);
			}
		}
		for(int j = 0; j < smoothness; ++j)
		{
			if(System.currentTimeMillis() - lastUpdate > 10000)
			{
				lastUpdate = System.currentTimeMillis();
				this.printinfo("+-Y directed ray: [" + (j+1) + "/" + smoothness + "]");
			}
			for(int k = 0; k < smoothness; ++k)
			{
				set = makeRay(j, 0, k, smoothness, innercircle, set);
				set = makeRay(j, smoothness-1, k, smoothness, innercircle, set);
			}
		}
		for(int j = 0; j < smoothness; ++j)
		{
			if(System.currentTimeMillis() - lastUpdate > 10000)
			{
				lastUpdate = System.currentTimeMillis();
				this.printinfo("+-Z directed ray: [" + (j+1) + "/" + smoothness + "]");
			}
			for(int k = 0; k < smoothness; ++k)
			{
				set = makeRay(j, k, 0, smoothness, innercircle, set);
				set = makeRay(j, k, smoothness-1, smoothness, innercircle, set);
			}
		}
		
		// The sweep box spans innercircle steps of 0.9 blocks, with 2 extra blocks on the high
		// side; innercircle 100 around x=0 gives x from -90 to 92.
		double radius = innercircle*0.9D;
		int minx = (int)(this.x - radius);
		int miny = (int)(this.y - radius);
		int minz = (int)(this.z - radius);
		int maxx = (int)(this.x + radius) + 2;
		int maxy = (int)(this.y + radius) + 2;
		int maxz = (int)(this.z + radius) + 2;
		this.printinfo("Calculating rays complete!");
		
		this.printinfo("Starting to fill glass-placeholder blocks with air!");
		int progress = 0;
		// Every glass or bedrock placeholder state in the box is removed, whether a ray placed it
		// or not.
		for(int xp = minx; xp <= maxx; ++xp)
		{
			progress++;
			if(System.currentTimeMillis() - lastUpdate > 10000)
			{
				lastUpdate = System.currentTimeMillis();
				this.printinfo("Plane: [" + progress + "/" + radius*2D + "]");
			}
			for(int yp = miny; yp <= maxy; ++yp)
			{
				for(int zp = minz; zp <= maxz; ++zp)
				{
					BlockPos pos = new BlockPos(xp, yp, zp);
					IBlockState block = world.func_180495_p(pos);
					if(block == glass || block == bedrock)
					{
						this.world.func_175698_g(pos);
						destroyed++;
					}
				}
			}
		}
		this.printinfo("Replacing glass complete!");
		
		this.printinfo("Starting to clear the set of block positions!");
		// Copying the set into the list gives getAffectedBlockPositions the outer positions, in
		// HashSet order.
		this.affectedBlockPositions.addAll(set);
		int n = this.affectedBlockPositions.size();
		progress = 0;
		for(BlockPos blockpos : this.affectedBlockPositions)
		{
			progress++;
			if(System.currentTimeMillis() - lastUpdate > 10000)
			{
				lastUpdate = System.currentTimeMillis();
				this.printinfo("Block: [" + progress + "/" + n + "]");
			}
			IBlockState iblockstate = this.world.func_180495_p(blockpos);
			Block block = iblockstate.func_177230_c();

			// Positions whose material is now Material.field_151579_a are skipped and not counted.
			if(iblockstate.func_185904_a() != Material.field_151579_a)
			{
				block.onBlockExploded(this.world, blockpos, this.explosion);
				destroyed++;
			}
		}
		this.printinfo("Clearing the set done!");
		
		this.printinfo("Starting to deal with the entities!");
		// The entity reach is twice the ray power: 192 blocks for a size of 4.
		float entitysize = this.size * 2.0F;
		int boxMinX = MathHelper.func_76128_c(this.x - entitysize - 1.0D);
		int boxMaxX = MathHelper.func_76128_c(this.x + entitysize + 1.0D);
		int boxMinY = MathHelper.func_76128_c(this.y - entitysize - 1.0D);
		int boxMaxY = MathHelper.func_76128_c(this.y + entitysize + 1.0D);
		int boxMinZ = MathHelper.func_76128_c(this.z - entitysize - 1.0D);
		int boxMaxZ = MathHelper.func_76128_c(this.z + entitysize + 1.0D);
		List<Entity> list = this.world.func_72839_b(null, new AxisAlignedBB(boxMinX, boxMinY, boxMinZ, boxMaxX, boxMaxY, boxMaxZ));
		// Forge listeners receive this same list before any damage is applied.
		ForgeEventFactory.onExplosionDetonate(this.world, this.explosion, list, entitysize);

		for(int k2 = 0; k2 < list.size(); ++k2)
		{
			Entity entity = list.get(k2);

			if(!entity.func_180427_aV())
			{
				// The distance is scaled to 0..1 of the reach, so entities in the box's corners
				// beyond the reach are skipped.
				double distance = entity.func_70011_f(this.x, this.y, this.z) / entitysize;

				if(distance <= 1.0D)
				{
					double d5 = entity.field_70165_t - this.x;
					double d7 = entity.field_70163_u + entity.func_70047_e() - this.y;
					double d9 = entity.field_70161_v - this.z;
					double dist = MathHelper.func_76133_a(d5 * d5 + d7 * d7 + d9 * d9);

					// A zero offset would divide by zero, so an entity exactly at the centre is
					// left untouched.
					if(dist != 0.0D)
					{
						d5 = d5 / dist;
						d7 = d7 / dist;
						d9 = d9 / dist;
						double d14 = this.world.func_72842_a(this.position, entity.func_174813_aQ());
						// d10 falls linearly with distance and is scaled by the value func_72842_a
						// gives for the entity's box.
						double d10 = (1.0D - distance) * d14;
						// With entitysize=192 and full exposure, damage is 1345 at the centre and 505
						// at half the reach (d10=0.5).
						entity.func_70097_a(DamageSource.func_94539_a(this.explosion), (int)((d10 * d10 + d10) / 2.0D * 7.0D * entitysize + 1.0D));
						double d11 = d10;

						if(entity instanceof EntityLivingBase)
						{
							// For living entities, d10 passes through
							// EnchantmentProtection.func_92092_a before it becomes velocity.
							d11 = EnchantmentProtection.func_92092_a((EntityLivingBase)entity, d10);
						}

						entity.field_70159_w += d5 * d11;
						entity.field_70181_x += d7 * d11;
						entity.field_70179_y += d9 * d11;

						if(entity instanceof EntityPlayer)
						{
							// The stored vector uses d10, not the reduced d11.
							this.playerKnockbackMap.put((EntityPlayer)entity, new Vec3d(d5 * d10, d7 * d10, d9 * d10));
						}

						entity.field_70133_I = true;
					}
				}
			}
		}
		this.world.func_184148_a(null, this.x, this.y, this.z, SoundEvents.field_187539_bB, SoundCategory.BLOCKS, 64.0F, -1.0F);
		// The elapsed time is whole seconds, truncated by long division.
		this.printinfo("Explosion complete after " + (System.currentTimeMillis() - start)/1000 + " seconds!");
	}
	
	public Map<EntityPlayer, Vec3d> getPlayerKnockbackMap()
	   {
	       return this.playerKnockbackMap;
	   }

	   /**
	    * Returns either the entity that placed the explosive block, the entity that caused the explosion or null.
	    */
	   @Nullable
	   public EntityLivingBase getExplosivePlacedBy()
	   {
	       // Gives the func_94083_c result for primed TNT, the exploder itself if it is living,
	       // and null otherwise.
	       return this.exploder == null?null:(this.exploder instanceof EntityTNTPrimed? ((EntityTNTPrimed)this.exploder).func_94083_c():(this.exploder instanceof EntityLivingBase?(EntityLivingBase)this.exploder:null));
	   }

	   public void clearAffectedBlockPositions()
	   {
	       this.affectedBlockPositions.clear();
	   }

	   /**
	    * Hands out the internal list itself; it stays empty until doExplosionA reaches its last
	    * block pass.
	    */
	   public List<BlockPos> getAffectedBlockPositions()
	   {
	       return this.affectedBlockPositions;
	   }

	   public Vec3d getPosition()
	   {
	       return this.position;
	   }

}
