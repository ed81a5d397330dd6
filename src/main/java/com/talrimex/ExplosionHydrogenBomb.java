/*
 * Carves a large, roughly spherical blast around a point. doExplosionA casts rays from the center
 * toward every grid point on the six faces of a cube, and makeRay walks each ray in 0.9-block
 * steps, spending power on block resistance. Blocks within innercircle steps of the center are
 * destroyed at once or swapped for glass or marker placeholders, while farther blocks are only
 * gathered into one shared set. After all rays, doExplosionA clears the placeholders inside a box,
 * destroys the gathered blocks, then damages and pushes nearby entities. Callers construct the
 * object, call doExplosionA, then read the knockback map and position list it filled.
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

public class ExplosionHydrogenBomb 
{
    /**
     * Used only for the bedrock roll in makeRay; the per-ray power jitter draws from
     * world.field_73012_v instead.
     */
    private final Random random = new Random();
    private final World world;
    private final double x;
    private final double y;
    private final double z;
    @Nullable
    private final Entity exploder;
    private final float size;
    /**
     * Filled by doExplosionA from the ray set; it only grows between calls until
     * clearAffectedBlockPositions empties it.
     */
    private final List<BlockPos> affectedBlockPositions = Lists.newArrayList();
    /**
     * Per player, the push vector before EnchantmentProtection scaling, written during the entity
     * pass of doExplosionA.
     */
    private final Map<EntityPlayer, Vec3d> playerKnockbackMap = Maps.newHashMap();
    private final Vec3d position;
    /**
     * Built with the unscaled size, unlike this.size; it is the Explosion handed to resistance
     * queries, block callbacks, the damage source and the Forge detonate event.
     */
    private final Explosion explosion;
    /**
     * Incremented for each block destroyed by a ray, each placeholder cleared and each gathered
     * block destroyed.
     */
    private int destroyed = 0;
    
    public ExplosionHydrogenBomb(World worldIn, @Nullable Entity entityIn, double x, double y, double z, float size)
    {
        this.world = worldIn;
        this.exploder = entityIn;
        // Power scale for every ray and, doubled, the entity radius: a given size of 4 becomes 24
        // here and an entity radius of 48.
        this.size = size*6.f;
        this.x = x;
        this.y = y;
        this.z = z;
        this.position = new Vec3d(this.x, this.y, this.z);
        this.explosion = new Explosion(worldIn, entityIn, x, y, z, size, true, true);
    }
    
    // Just prints out in the chat if explosionInfo is enabled in the configs
    public void printinfo(String toPrint)
    {
    	if (TalriMex.explosionInfo) {
	    	// Walks the whole list and sends the text through func_145747_a to each entry that is
	    	// an EntityPlayer; other entities are skipped.
	    	List<Entity> players = world.field_72996_f;
	    	for (int i = 0; i < players.size(); i++)
	    		if (players.get(i) instanceof EntityPlayer)
	    			players.get(i).func_145747_a(new TextComponentString(toPrint));
    	}
    }
    
    /**
     * Traces one ray from the center toward grid point (xIndex, yIndex, zIndex) on the cube
     * surface and returns the same set it was given, with outer hits added.
     */
    private Set<BlockPos> makeRay(int xIndex, int yIndex, int zIndex, int smoothness, int innercircle, Set<BlockPos> affectedBlocks) {
    	// Some  blocks
    	IBlockState glass = Blocks.field_150359_w.func_176223_P(), marker = Blocks.field_150378_br.func_176223_P(), bedrock = Blocks.field_150357_h.func_176223_P();
    	
        // Maps a grid index onto -1..1: with smoothness 5, index 0 gives -1, index 2 gives 0 and
        // index 4 gives 1. Needs smoothness of at least 2, since smoothness-1 is the divisor.
        double x0 = (float)xIndex/(smoothness-1)*2-1;
        double y0 = (float)yIndex/(smoothness-1)*2-1;
        double z0 = (float)zIndex/(smoothness-1)*2-1;
        // In every caller one index is 0 or smoothness-1, so the length is at least 1; normalising
        // keeps each step 0.9 blocks long, e.g. the corner (-1,-1,-1) becomes about -0.577 per
        // component.
        double length = Math.sqrt(x0*x0 + y0*y0 + z0*z0);
        x0 /= length;
        y0 /= length;
        z0 /= length;
        
        // Up to 2% random extra power per ray. Through empty space only the flat 0.55 per step is
        // paid, so a power of 24 lasts 44 steps, reaching about 39 blocks out.
        float power = (size * (1 + world.field_73012_v.nextFloat() * 0.02f));
        double x1 = x, y1 = y, z1 = z;
        BlockPos pos;
        int i = 0; // Index which counts the loops of the loop
        float waste = 0.3f; // Wasting some energy to the enviroment so that it sometimes may not make it all of the way through the wall ;)
        
        while (power > 0)
        {
        	i++;
        	// BlockPos floors the running double coordinates, so short diagonal steps can land on
        	// the same block twice in a row.
        	pos = new BlockPos(x1, y1, z1);
        	IBlockState state = world.func_180495_p(pos);
        	
        	float resistance = 0.0F;
            if (state.func_185904_a() != Material.field_151579_a)
            {
                // An exploder's own resistance hook takes precedence; without one the block's
                // getExplosionResistance is asked with a null entity.
                resistance = this.exploder != null ? this.exploder.func_180428_a(explosion, world, pos, state) : state.func_177230_c().getExplosionResistance(world, pos, null, explosion);

                // The == test works because block states are shared instances, so only the default
                // glass state gets the fixed 6; a glass placeholder from an earlier ray then costs
                // 0.69 power.
                if (state == Blocks.field_150359_w.func_176223_P())
                		resistance = 6.0f;
                
                // Very high resistances are cut sixteenfold, e.g. 96 becomes 6, costing 0.69 power
                // instead of 9.69.
                if (resistance > 64.0f)
                	resistance /= 16.0f;
                
                // Bedrock close to the center either barely resists or, within the inner circle
                // that the sweep clears, is turned into a marker block
                if (i < 16 && state == bedrock)
                {
                	// At step i, nextInt(4096) > i³ fails with chance about i³/4096: near 0 at
                	// step 1 and about 82% at step 15. Bedrock that is not weakened still costs its
                	// full resistance.
                	int ch = i*i*i;
                	// A weakened bedrock costs about the 0.09 floor from waste alone. A marker put
                	// here can be swapped for a glass placeholder a few lines below when
                	// resistance is still above 4 and power remains.
                	if (random.nextInt(4096) > ch)
                		resistance /= 131072.0f;
                	else if (i <= innercircle)
                		world.func_175656_a(pos, marker);
                }
            	
            	// Charge per solid block is (resistance/3 + 0.3) * 0.3; resistance 6 costs 0.69,
            	// resistance 0 costs 0.09. The 0.55 step cost below comes on top.
            	power -= (resistance/3.f*1+waste)*waste;
            	
            	// A block is touched only if the ray still has power after paying for it and any
            	// exploder agrees through func_174816_a.
            	if (power > 0.0F && (this.exploder == null || this.exploder.func_174816_a(explosion, world, pos, state, power))) {
            		// Beyond innercircle steps a block is only recorded, so its removal waits
            		// until every ray has run and later rays still pay for it; the set drops
            		// repeat hits from overlapping rays.
            		if (i > innercircle)
            			affectedBlocks.add(pos);
            		else {
            			// Inside the inner circle, blocks too strong for direct removal become
            			// glass placeholders, cleared by the box sweep in doExplosionA.
            			if (resistance > 4.0f) {
            				world.func_175656_a(pos, Blocks.field_150359_w.func_176223_P());
            			} else if (state != glass) {
            				state.func_177230_c().onBlockExploded(world, pos, explosion);
	            			destroyed++;
            			} 
            			// Glass placeholders are left as they are here, they get cleared later
            		}
            	}
            }
            
        	// Charged every step, solid or not, which is what bounds the ray length.
        	power -= 0.55f;
            x1 += x0*0.9000000119209289D;
            y1 += y0*0.9000000119209289D;
            z1 += z0*0.9000000119209289D;
        }
        
    	return affectedBlocks;
    }

    /**
     * Runs the whole blast in one call on the calling thread; the cost grows with smoothness
     * squared for the rays and with the cube of innercircle for the sweep.
     */
    public void doExplosionA()
    {
    	// Settings for the explosion
    	// TODO: Configify in the config file
    	boolean justGlass = true;
    	
    	// Both timestamps start together; lastPrintTime moves forward only when a progress message
    	// goes out.
    	long start = System.currentTimeMillis(), lastPrintTime = System.currentTimeMillis();
    	// the smoothness and innercircle determine how good the explosion will look.
    	// Higher smoothness raises the max innercircle size but makes calculating more time consuming.
    	int smoothness = TalriMex.hydrogenBombSmoothness, innercircle = TalriMex.hydrogenBombInnerCircle;
        // One set shared by every ray; makeRay adds to it and hands the same set back.
        Set<BlockPos> affectedBlocks = Sets.newHashSet();
        
    	// Some blocks we gonna use
    	IBlockState marker = Blocks.field_150378_br.func_176223_P();
    	
    	printinfo("Looks like someone ignited a hydrogen bomb. The fiery \'little\' sister of the supernova. Do not worry it is not that bad. It will now just take a little while.");
    	printinfo("Starting to calculate the rays!");
    	
        // Make the sphere with as less recalculations as I could do it myself
        
        // +-x plane
        for (int zi = 0; zi < smoothness; zi++) {
        	// Progress is sent at most once per 10 seconds, checked only between rows of rays.
        	if (System.currentTimeMillis() - lastPrintTime > 10000) {
        		lastPrintTime = System.currentTimeMillis();
        		printinfo("+-X directed ray: [" + (zi+1) + "/" + smoothness + "]");
        	}
        	// Rays aim at the x=-1 face and its mirror x=+1 for every (y, z) grid point; the three
        	// plane loops give 6 times smoothness squared rays, e.g. 150 for smoothness 5, with
        	// edge and corner directions cast more than once.
        	for (int yi = 0; yi < smoothness; yi++) {
        		// Making a ray
        		affectedBlocks = makeRay(0, yi, zi, smoothness, innercircle, affectedBlocks);
        		// Mirrored one
        		affectedBlocks = makeRay(smoothness-1, yi, zi, smoothness, innercircle, affectedBlocks);
        	}
        }
        
        // +-y plane
        for (int xi = 0; xi < smoothness; xi++) {
        	if (System.currentTimeMillis() - lastPrintTime > 10000) {
        		lastPrintTime = System.currentTimeMillis();
        		printinfo("+-Y directed ray: [" + (xi+1) + "/" + smoothness + "]");
        	}
        	for (int zi = 0; zi < smoothness; zi++) {
        		// Making a ray
        		affectedBlocks = makeRay(xi, 0, zi, smoothness, innercircle, affectedBlocks);
        		// Mirrored one
        		affectedBlocks = makeRay(xi, smoothness-1, zi, smoothness, innercircle, affectedBlocks);
        	}
        }
        
        // +-z plane
        for (int xi = 0; xi < smoothness; xi++) {
        	if (System.currentTimeMillis() - lastPrintTime > 10000) {
        		lastPrintTime = System.currentTimeMillis();
        		printinfo("+-Z directed ray: [" + (xi+1) + "/" + smoothness + "]");
        	}
        	for (int yi = 0; yi < smoothness; yi++) {
        		// Making a ray
        		affectedBlocks = makeRay(xi, yi, 0, smoothness, innercircle, affectedBlocks);
        		// Mirrored one
        		affectedBlocks = makeRay(xi, yi, smoothness-1, smoothness, innercircle, affectedBlocks);
        	}
        }
        
        // Bounds of the "inner circle" which gets cleared of placeholder blocks
        // +2 just to make sure that no glass or marker block is left
        double radius = innercircle*0.9;
        // The box spans the distance innercircle steps of 0.9 reach, e.g. innercircle 20 gives
        // radius 18 and, for x = 100.5, x from 82 to 120.
        int minx = (int)(x-radius), miny = (int)(y-radius), minz = (int)(z-radius);
        int maxx = (int)(x+radius)+2, maxy = (int)(y+radius)+2, maxz = (int)(z+radius)+2;
        int progress = 0;
        printinfo("Calculating rays complete!");
        printinfo("Starting to fill glass-placeholder blocks with air!");
        
        // Do it plane by plane to make a ui loadbar
        for (int xi = minx; xi <= maxx; xi++) {
        	progress++;
        	if (System.currentTimeMillis() - lastPrintTime > 10000) {
        		lastPrintTime = System.currentTimeMillis();
        		// progress counts x planes finished; radius*2 is a double and prints with a
        		// decimal point.
        		printinfo("Plane: [" + progress + "/" + radius*2 + "]");
        	}
        	for (int yi = miny; yi <= maxy; yi++) {
            	for (int zi = minz; zi <= maxz; zi++) {
            		BlockPos pos = new BlockPos(xi, yi, zi);
            		IBlockState state = world.func_180495_p(pos);
            		
            		// Only default glass and marker states count as placeholders; with justGlass
            		// false, markers would stay.
            		if (state == Blocks.field_150359_w.func_176223_P() || (justGlass && state == marker)) {
            			world.func_175698_g(pos);
            			
                		// The block from Blocks.field_150480_ab goes in only when the block
                		// beneath is neither a marker nor default glass.
                		if (world.func_180495_p(pos.func_177977_b()) != marker && world.func_180495_p(pos.func_177977_b()) != Blocks.field_150359_w.func_176223_P())
            				world.func_175656_a(pos, Blocks.field_150480_ab.func_176223_P());
            			destroyed++;
            		}
            	}
        	}
        }
        printinfo("Replacing glass complete!");
        printinfo("Starting to clear the set of block positions!");
        
        // Clear all the affected blocks
        this.affectedBlockPositions.addAll(affectedBlocks);
        // Iterates the list field, so positions left from an earlier call not followed by
        // clearAffectedBlockPositions are processed again.
        for (BlockPos blockpos : this.affectedBlockPositions)
        {
            IBlockState state = world.func_180495_p(blockpos);
            Block block = state.func_177230_c();

            // A position may already hold material field_151579_a, e.g. when another ray removed
            // it within its inner circle; such positions are skipped and not counted.
            if (state.func_185904_a() != Material.field_151579_a)
            {
            	block.onBlockExploded(world, blockpos, explosion);
            	destroyed++;
            }
        }
        printinfo("Clearing the set done!");
        printinfo("Starting to deal with the entities!");
        
        // Making the entities fly
        // Make a aabb
        float entitysize = size*2;
        int boxMinX = MathHelper.func_76128_c(x - entitysize - 1.0D);
        int boxMaxX = MathHelper.func_76128_c(x + entitysize + 1.0D);
        int boxMinY = MathHelper.func_76128_c(y - entitysize - 1.0D);
        int boxMaxY = MathHelper.func_76128_c(y + entitysize + 1.0D);
        int boxMinZ = MathHelper.func_76128_c(z - entitysize - 1.0D);
        int boxMaxZ = MathHelper.func_76128_c(z + entitysize + 1.0D);
        // The box is padded by one block and floored to whole blocks; the exact radius test
        // follows per entity.
        List<Entity> list = this.world.func_72839_b(null, new AxisAlignedBB(boxMinX, boxMinY, boxMinZ, boxMaxX, boxMaxY, boxMaxZ));
        // Forge listeners receive the candidate list before any damage is dealt.
        ForgeEventFactory.onExplosionDetonate(this.world, explosion, list, entitysize);

        for (int k1 = 0; k1 < list.size(); ++k1)
        {
            Entity entity = list.get(k1);

            if (!entity.func_180427_aV())
            {
                // Distance as a fraction of entitysize; entities in the box corners beyond 1 are
                // skipped.
                double distance = entity.func_70011_f(x, y, z) / entitysize;

                if (distance <= 1.0D)
                {
                    double d5 = entity.field_70165_t - x;
                    // Direction is measured to eye height, so an entity standing on the center
                    // still gets a vertical push.
                    double d7 = entity.field_70163_u + entity.func_70047_e() - y;
                    double d9 = entity.field_70161_v - z;
                    double dist = MathHelper.func_76133_a(d5 * d5 + d7 * d7 + d9 * d9);

                    // A zero length would make the normalisation divide by zero, so such entities
                    // are left alone.
                    if (dist != 0.0D)
                    {
                        d5 = d5 / dist;
                        d7 = d7 / dist;
                        d9 = d9 / dist;
                        double d14 = world.func_72842_a(this.position, entity.func_174813_aQ());
                        double d10 = (1.0D - distance)*d14;
                        // With entitysize 48, a func_72842_a factor of 1 and an entity halfway
                        // out, d10 is 0.5 and (0.25+0.5)/2*7*48+1 gives 127 damage.
                        entity.func_70097_a(DamageSource.func_94539_a(explosion), (int)((d10 * d10 + d10) / 2.0D * 7.0D * entitysize + 1.0D));
                        double d11 = d10;

                        if (entity instanceof EntityLivingBase)
                        {
                            // Living entities get their push scaled by
                            // EnchantmentProtection.func_92092_a; the player map below keeps the
                            // unscaled d10.
                            d11 = EnchantmentProtection.func_92092_a((EntityLivingBase)entity, d10);
                        }

                        entity.field_70159_w += d5 * d11;
                        entity.field_70181_x += d7 * d11;
                        entity.field_70179_y += d9 * d11;

                        entity.field_70133_I = true;

                        if (entity instanceof EntityPlayer)
                        {
                            this.playerKnockbackMap.put((EntityPlayer)entity, new Vec3d(d5 * d10, d7 * d10, d9 * d10));
                        }
                    }
                }
            }
        }
        
        // Play sound
        world.func_184148_a(null, x, y, z, SoundEvents.field_187539_bB, SoundCategory.BLOCKS, 64, -1f);
        
        // Integer division reports whole seconds, rounded down.
        printinfo("Explosion complete after " + ((System.currentTimeMillis()-start)/1000) + " seconds!");
    }
    
    //-----------------------------------------------------------------------------------------------//
    
    public Map<EntityPlayer, Vec3d> getPlayerKnockbackMap()
    {
        // Returns the live map, filled only once doExplosionA has run.
        return this.playerKnockbackMap;
    }

    @Nullable
    public EntityLivingBase getExplosivePlacedBy()
    {
        // A primed TNT entity yields its func_94083_c result, a living exploder is returned
        // itself, and any other exploder, or none, gives null.
        if (this.exploder == null)
        {
            return null;
        }
        else if (this.exploder instanceof EntityTNTPrimed)
        {
            return ((EntityTNTPrimed)this.exploder).func_94083_c();
        }
        else
        {
            return this.exploder instanceof EntityLivingBase ? (EntityLivingBase)this.exploder : null;
        }
    }

    public void clearAffectedBlockPositions()
    {
        this.affectedBlockPositions.clear();
    }

    public List<BlockPos> getAffectedBlockPositions()
    {
        // Returns the live list, not a copy; callers see later additions and clears.
        return this.affectedBlockPositions;
    }

    public Vec3d getPosition()
    {
        return this.position;
    }
}
