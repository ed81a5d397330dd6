/*
 * Registers the mod's entities with Forge and, on the client, their renderers. init gives each
 * entity a sequential id, a ResourceLocation under Reference.MODID, a name, a tracking range, an
 * update frequency of 3 and velocity updates. The C4 creeper also gets spawn egg colours and
 * natural spawning in a long list of biomes. initModels pairs each entity class with its renderer
 * factory.
 */
package com.talrimex;

import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Biomes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class InitEntities {

	public static void init()
	{
		// Ids come from id++ in call order, so inserting or moving a line renumbers every later
		// entity; client and server must agree on these ids.
		int id = 1;
		// Tracking range for all but the two projectiles, which use 1024.
		int renderDistance = 256;
		
        EntityRegistry.registerModEntity(new ResourceLocation(Reference.MODID + ":FireBomb"), EntityFireBomb.class, "firebombprimed", id++, TalriMex.instance, renderDistance, 3, true);
        EntityRegistry.registerModEntity(new ResourceLocation(Reference.MODID + ":MiningBomb"), EntityMiningBomb.class, "miningbombprimed", id++, TalriMex.instance, renderDistance, 3, true);
        EntityRegistry.registerModEntity(new ResourceLocation(Reference.MODID + ":NapalmBomb"), EntityNapalmBomb.class, "napalmbombprimed", id++, TalriMex.instance, renderDistance, 3, true);
        EntityRegistry.registerModEntity(new ResourceLocation(Reference.MODID + ":Nuke"), EntityNuke.class, "nukeprimed", id++, TalriMex.instance, renderDistance, 3, true);
        EntityRegistry.registerModEntity(new ResourceLocation(Reference.MODID + ":ScatterBomb"), EntityScatterBomb.class, "scatterbombprimed", id++, TalriMex.instance, renderDistance, 3, true);
        EntityRegistry.registerModEntity(new ResourceLocation(Reference.MODID + ":C4"), EntityC4.class, "c4primed", id++, TalriMex.instance, renderDistance, 3, true);
        EntityRegistry.registerModEntity(new ResourceLocation(Reference.MODID + ":Supernova"), EntitySupernova.class, "supernovaprimed", id++, TalriMex.instance, renderDistance, 3, true);
        EntityRegistry.registerModEntity(new ResourceLocation(Reference.MODID + ":BunkerBuster"), EntityBunkerBuster.class, "bunkerbusterprimed", id++, TalriMex.instance, renderDistance, 3, true);
        
        EntityRegistry.registerModEntity(new ResourceLocation(Reference.MODID + ":Projectile"), EntityProjectile.class, "projectileprimed", id++, TalriMex.instance, 1024, 3, true);
        EntityRegistry.registerModEntity(new ResourceLocation(Reference.MODID + ":BundeledProjectile"), EntityBundeledProjectile.class, "bundeledprojectileprimed", id++, TalriMex.instance, 1024, 3, true);
        EntityRegistry.registerModEntity(new ResourceLocation(Reference.MODID + ":Propellant"), EntityPropellant.class, "propellantprimed", id++, TalriMex.instance, renderDistance, 3, true);
        
        EntityRegistry.registerModEntity(new ResourceLocation(Reference.MODID + ":Meteor"), EntityMeteor.class, "meteor", id++, TalriMex.instance, renderDistance, 3, true);
        EntityRegistry.registerModEntity(new ResourceLocation(Reference.MODID + ":MeteorDebris"), EntityMeteorDebris.class, "meteordebris", id++, TalriMex.instance, renderDistance, 3, true);
        EntityRegistry.registerModEntity(new ResourceLocation(Reference.MODID + ":HydrogenBomb"), EntityHydrogenBomb.class, "hydrogenbomb", id++, TalriMex.instance, renderDistance, 3, true);

        
        
        // The fifteenth and last id; the two hex values are its spawn egg colours.
        EntityRegistry.registerModEntity(new ResourceLocation(Reference.MODID + ":C4Creeper"), EntityC4Creeper.class, "c4creeper", id++, TalriMex.instance, renderDistance, 3, true, 0xCBAE19, 0x000000);
		// Spawn weight 64, groups of 1 to 4, as a monster, in each listed biome.
		EntityRegistry.addSpawn(EntityC4Creeper.class, 64, 1, 4, EnumCreatureType.MONSTER,
					Biomes.field_76787_r,
					Biomes.field_150583_P,
					Biomes.field_150582_Q,
					Biomes.field_150577_O,
					Biomes.field_150584_S,
					Biomes.field_150579_T,
					Biomes.field_150575_M,
					Biomes.field_180279_ad,
					Biomes.field_76769_d,
					Biomes.field_76786_s,
					Biomes.field_76770_e,
					Biomes.field_76783_v,
					Biomes.field_150580_W,
					Biomes.field_76767_f,
					Biomes.field_76785_t,
					Biomes.field_76776_l,
					Biomes.field_76777_m,
					Biomes.field_76775_o,
					Biomes.field_76774_n,
					Biomes.field_76782_w,
					Biomes.field_150574_L,
					Biomes.field_76792_x,
					Biomes.field_150589_Z,
					Biomes.field_150608_ab,
					Biomes.field_150607_aa,
					Biomes.field_185448_Z,
					Biomes.field_185429_aa,
					Biomes.field_185442_R,
					Biomes.field_185443_S,
					Biomes.field_185434_af,
					Biomes.field_185444_T,
					Biomes.field_185445_W,
					Biomes.field_185446_X,
					Biomes.field_185447_Y,
					Biomes.field_185437_ai,
					Biomes.field_185439_ak,
					Biomes.field_185438_aj,
					Biomes.field_185441_Q,
					Biomes.field_185432_ad,
					Biomes.field_185433_ae,
					Biomes.field_185430_ab,
					Biomes.field_185435_ag,
					Biomes.field_185436_ah,
					Biomes.field_150599_m,
					Biomes.field_76771_b,
					Biomes.field_76772_c,
					Biomes.field_150578_U,
					Biomes.field_150581_V,
					Biomes.field_76781_i,
					Biomes.field_150585_R,
					Biomes.field_150588_X,
					Biomes.field_150587_Y,
					Biomes.field_150576_N,
					Biomes.field_76780_h,
					Biomes.field_76768_g,
					Biomes.field_76784_u);
		
	}
	
	/**
	 * The method is stripped on a dedicated server, so only client code may call it.
	 */
	@SideOnly(Side.CLIENT)
	public static void initModels()
	{
		// Covers the same fifteen entity classes as init, one factory each.
		RenderingRegistry.registerEntityRenderingHandler(EntityFireBomb.class, RenderFireBomb.FACTORY);
		RenderingRegistry.registerEntityRenderingHandler(EntityMiningBomb.class, RenderMiningBomb.FACTORY);
		RenderingRegistry.registerEntityRenderingHandler(EntityNapalmBomb.class, RenderNapalmBomb.FACTORY);
		RenderingRegistry.registerEntityRenderingHandler(EntityNuke.class, RenderNuke.FACTORY);
		RenderingRegistry.registerEntityRenderingHandler(EntityScatterBomb.class, RenderScatterBomb.FACTORY);
		RenderingRegistry.registerEntityRenderingHandler(EntityC4.class, RenderC4.FACTORY);
		RenderingRegistry.registerEntityRenderingHandler(EntitySupernova.class, RenderSupernova.FACTORY);
		RenderingRegistry.registerEntityRenderingHandler(EntityBunkerBuster.class, RenderBunkerBuster.FACTORY);
		
		RenderingRegistry.registerEntityRenderingHandler(EntityProjectile.class, RenderProjectile.FACTORY);
		RenderingRegistry.registerEntityRenderingHandler(EntityBundeledProjectile.class, RenderBundeledProjectile.FACTORY);
		RenderingRegistry.registerEntityRenderingHandler(EntityPropellant.class, RenderPropellant.FACTORY);
		
		RenderingRegistry.registerEntityRenderingHandler(EntityMeteor.class, RenderMeteor.FACTORY);
		RenderingRegistry.registerEntityRenderingHandler(EntityMeteorDebris.class, RenderMeteorDebris.FACTORY);
		RenderingRegistry.registerEntityRenderingHandler(EntityHydrogenBomb.class, RenderHydrogenBomb.FACTORY);
		
		RenderingRegistry.registerEntityRenderingHandler(EntityC4Creeper.class, RenderC4Creeper.FACTORY);
	}
	
}
