/*
 * Holds the mod's block instances as static constants, created when the class first loads, plus a
 * shared BLOCKS list. Each constant gets a lowercase name and the same Material.field_151590_u.
 */
package com.talrimex;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class InitBlocks {
	
	/**
	 * Declared first so it already exists when the block constructors below run during class
	 * loading; moving it after them would leave it null while they run.
	 */
	public static final List<Block> BLOCKS = new ArrayList<Block>();
	
	public static final Block BLOCK_FIREBOMB = new BlockFireBomb("block_firebomb", Material.field_151590_u);
	public static final Block BLOCK_MININGBOMB = new BlockMiningBomb("block_miningbomb", Material.field_151590_u);
	public static final Block BLOCK_NAPALMBOMB = new BlockNapalmBomb("block_napalmbomb", Material.field_151590_u);
	public static final Block BLOCK_NUKE = new BlockNuke("block_nuke", Material.field_151590_u);
	public static final Block BLOCK_SCATTERBOMB = new BlockScatterBomb("block_scatterbomb", Material.field_151590_u);
	public static final Block BLOCK_C4 = new BlockC4("block_c4", Material.field_151590_u);
	public static final Block BLOCK_SUPERNOVA = new BlockSupernova("block_supernova", Material.field_151590_u);
	public static final Block BLOCK_BUNKERBUSTER = new BlockBunkerBuster("block_bunkerbuster", Material.field_151590_u);
	
	public static final Block BLOCK_PROJECTILE = new BlockProjectile("block_projectile", Material.field_151590_u);
	public static final Block BLOCK_BUNDELEDPROJECTILE = new BlockBundeledProjectile("block_bundeledprojectile", Material.field_151590_u);
	public static final Block BLOCK_PROPELLANT = new BlockPropellant("block_propellant", Material.field_151590_u);
	
	public static final Block BLOCK_METEOR = new BlockMeteor("block_meteor", Material.field_151590_u);
	public static final Block BLOCK_HYDROGENBOMB = new BlockHydrogenBomb("block_hydrogenbomb", Material.field_151590_u);
	
}
