/*
 * Holds the mod's tunable explosive settings as public static fields and fills them from a Forge
 * configuration file. The fields start with built-in defaults equal to the ones written to the
 * file, so they read the same before and after the first load. During pre-initialization, preInit
 * registers entities and asks the side proxy to set up models, then opens the suggested config
 * file and calls syncConfig. That method loads the file, reads or creates each entry in four
 * categories, copies each value into its field, and saves the file only when something was added
 * or changed.
 */
package com.talrimex;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.config.Property;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

@Mod(modid = Reference.MODID, name = Reference.NAME, version = Reference.VERSION, acceptedMinecraftVersions = "[1.12.2]")
public class TalriMex
{
    /**
     * Forge injects the running mod object into this field.
     */
    @Mod.Instance
    public static TalriMex instance;
    /**
     * Stays null until preInit assigns it; syncConfig relies on it being set first.
     */
    public static Configuration config;
    /**
     * Smoothness defaults, overwritten by the "Smoothness" category in syncConfig; hydrogen bomb,
     * meteor, scatter bomb and supernova differ from the common 16.
     */
    public static int bunkerBusterSmoothness = 16;
    public static int c4Smoothness = 16;
    public static int fireBombSmoothness = 16;
    public static int hydrogenBombSmoothness = 256;
    public static int meteorSmoothness = 64;
    public static int meteorDebrisSmoothness = 8;
    public static int minerTNTSmoothness = 16;
    public static int napalmBombSmoothness = 16;
    public static int nukeSmoothness = 16;
    public static int projectileSmoothness = 16;
    public static int scatterBombSmoothness = 128;
    public static int supernovaSmoothness = 1072;
    /**
     * Fuse defaults, overwritten by the "Fuse" category; every value is read as an int.
     */
    public static int bundeledProjectileFuse = 40;
    public static int bunkerBusterFuse = 160;
    public static int c4Fuse = 10;
    public static int c4CreeperFuse = 15;
    public static int fireBombFuse = 80;
    public static int hydrogenBombFuse = 320;
    public static int minerTNTFuse = 100;
    public static int napalmBombFuse = 80;
    public static int nukeFuse = 200;
    public static int projectileFuse = 320;
    public static int propellantFuse = 40;
    public static int scatterBombFuse = 80;
    public static int supernovaFuse = 400;
    /**
     * Radius defaults, overwritten by the "Radius" category, where each is read as a double and
     * then narrowed to float.
     */
    public static float bunkerBusterRadius = 4.0f;
    public static float c4Radius = 4.0f;
    public static float c4CreeperRadius = 8.0f;
    public static float fireBombRadius = 4.0f;
    public static float hydrogenBombRadius = 16.0f;
    public static float meteorRadius = 8.0f;
    public static float meteorDebrisRadius = 2.0f;
    public static float minerTNTRadius = 5.0f;
    public static float napalmBombRadius = 4.0f;
    public static float nukeRadius = 120.0f;
    public static float projectileRadius = 3.0f;
    public static float propellantRadius = 16.0f;
    public static float scatterBombRadius = 4.0f;
    public static float supernovaRadius = 16.0f;
    /**
     * Inner-circle sizes and amounts are filled from the "Misc" category.
     */
    public static int hydrogenBombInnerCircle = 192;
    public static int supernovaInnerCircle = 512;
    public static int bundeledProjectileAmount = 8;
    public static int meteorDebrisAmount = 64;
    /**
     * Starts true through the static block at the end of the class, not through this declaration.
     */
    public static boolean explosionInfo;
    /**
     * Forge assigns an instance of the client or common proxy class named in Reference, depending
     * on the side it runs on.
     */
    @SidedProxy(clientSide = Reference.CLIENT, serverSide = Reference.COMMON)
    public static CommonProxy proxy;
    
    @Mod.EventHandler
    public static void preInit(final FMLPreInitializationEvent event) {
        // Entity registration and model setup run before the config exists, so any of these fields
        // they read still hold the built-in defaults at that point.
        InitEntities.init();
        TalriMex.proxy.initModels();
        // Uses the configuration file that Forge suggests for this mod, which is created if it
        // does not exist.
        TalriMex.config = new Configuration(event.getSuggestedConfigurationFile());
        syncConfig();
    }
    
    /**
     * Must run only after config is assigned in preInit. For each entry, Configuration.get returns
     * the stored property, or adds one with the given default and comment and marks the config
     * changed.
     */
    public static void syncConfig() {
        // Any exception is swallowed, so a failure partway through leaves the fields already read
        // updated and the rest at their earlier values.
        try {
            TalriMex.config.load();
            // First run example: the key is missing, so "40" is stored with the comment "Default:
            // 40", and getInt returns 40 into the field.
            final Property bundeledProjectileF = TalriMex.config.get("Fuse", "Bundeled Projectile Fuse", "40", "Default: 40");
            TalriMex.bundeledProjectileFuse = bundeledProjectileF.getInt();
            final Property bunkerBusterF = TalriMex.config.get("Fuse", "Bunker Buster Fuse", "160", "Default: 160");
            TalriMex.bunkerBusterFuse = bunkerBusterF.getInt();
            final Property c4F = TalriMex.config.get("Fuse", "C4 Fuse", "10", "Default: 10");
            TalriMex.c4Fuse = c4F.getInt();
            final Property c4CreeperF = TalriMex.config.get("Fuse", "C4 Creeper Fuse", "15", "Default: 15");
            TalriMex.c4CreeperFuse = c4CreeperF.getInt();
            final Property fireBombF = TalriMex.config.get("Fuse", "Fire Bomb Fuse", "80", "Default: 80");
            TalriMex.fireBombFuse = fireBombF.getInt();
            final Property hydrogenBombF = TalriMex.config.get("Fuse", "Hydrogen Bomb Fuse", "320", "Default: 320");
            TalriMex.hydrogenBombFuse = hydrogenBombF.getInt();
            final Property minerTNTF = TalriMex.config.get("Fuse", "Miner TNT Fuse", "100", "Default: 100");
            TalriMex.minerTNTFuse = minerTNTF.getInt();
            final Property napalmBombF = TalriMex.config.get("Fuse", "Napalm Bomb Fuse", "80", "Default: 80");
            TalriMex.napalmBombFuse = napalmBombF.getInt();
            final Property nukeF = TalriMex.config.get("Fuse", "Nuke Fuse", "200", "Default: 200");
            TalriMex.nukeFuse = nukeF.getInt();
            final Property projectileF = TalriMex.config.get("Fuse", "Projectile Fuse", "320", "Default: 320");
            TalriMex.projectileFuse = projectileF.getInt();
            final Property propellantF = TalriMex.config.get("Fuse", "Propellant Fuse", "40", "Default: 40");
            TalriMex.propellantFuse = propellantF.getInt();
            final Property scatterBombF = TalriMex.config.get("Fuse", "Scatter Bomb Fuse", "80", "Default: 80");
            TalriMex.scatterBombFuse = scatterBombF.getInt();
            final Property supernovaF = TalriMex.config.get("Fuse", "Supernova Fuse", "400", "Default: 400");
            TalriMex.supernovaFuse = supernovaF.getInt();
            // Example: a stored "4" gives 4.0 from getDouble, then 4.0f after the cast.
            final Property bunkerBusterR = TalriMex.config.get("Radius", "Bunker Buster Radius", "4", "Default: 4");
            TalriMex.bunkerBusterRadius = (float)bunkerBusterR.getDouble();
            final Property c4R = TalriMex.config.get("Radius", "C4 Radius", "4", "Default: 4");
            TalriMex.c4Radius = (float)c4R.getDouble();
            final Property c4CreeperR = TalriMex.config.get("Radius", "C4 Creeper Radius", "8", "Default: 8");
            TalriMex.c4CreeperRadius = (float)c4CreeperR.getDouble();
            final Property fireBombR = TalriMex.config.get("Radius", "Fire Bomb Radius", "4", "Default: 4");
            TalriMex.fireBombRadius = (float)fireBombR.getDouble();
            final Property hydrogenBombR = TalriMex.config.get("Radius", "Hydrogen Bomb Radius", "16", "Default: 16");
            TalriMex.hydrogenBombRadius = (float)hydrogenBombR.getDouble();
            final Property meteorR = TalriMex.config.get("Radius", "Meteor Radius", "8", "Default: 8");
            TalriMex.meteorRadius = (float)meteorR.getDouble();
            final Property meteorDebrisR = TalriMex.config.get("Radius", "Meteor Debris Radius", "2", "Default: 2");
            TalriMex.meteorDebrisRadius = (float)meteorDebrisR.getDouble();
            final Property minerTNTR = TalriMex.config.get("Radius", "Miner TNT Radius", "5", "Default: 5");
            TalriMex.minerTNTRadius = (float)minerTNTR.getDouble();
            final Property napalmBombR = TalriMex.config.get("Radius", "Napalm Bomb Radius", "4", "Default: 4");
            TalriMex.napalmBombRadius = (float)napalmBombR.getDouble();
            // The default of 120 is far above the other radii of 2 to 16.
            final Property nukeR = TalriMex.config.get("Radius", "Nuke Radius", "120", "Default: 120");
            TalriMex.nukeRadius = (float)nukeR.getDouble();
            final Property projectileR = TalriMex.config.get("Radius", "Projectile Radius", "3", "Default: 3");
            TalriMex.projectileRadius = (float)projectileR.getDouble();
            final Property propellantR = TalriMex.config.get("Radius", "Propellant Radius", "16", "Default: 16");
            TalriMex.propellantRadius = (float)propellantR.getDouble();
            final Property scatterBombR = TalriMex.config.get("Radius", "Scatter Bomb Radius", "4", "Default: 4");
            TalriMex.scatterBombRadius = (float)scatterBombR.getDouble();
            final Property supernovaR = TalriMex.config.get("Radius", "Supernova Radius", "16", "Default: 16");
            TalriMex.supernovaRadius = (float)supernovaR.getDouble();
            final Property bunkerBusterS = TalriMex.config.get("Smoothness", "Bunker Buster Smoothness", "16", "Default: 16");
            TalriMex.bunkerBusterSmoothness = bunkerBusterS.getInt();
            final Property c4S = TalriMex.config.get("Smoothness", "C4 Smoothness", "16", "Default: 16");
            TalriMex.c4Smoothness = c4S.getInt();
            final Property fireBombS = TalriMex.config.get("Smoothness", "Fire Bomb Smoothness", "16", "Default: 16");
            TalriMex.fireBombSmoothness = fireBombS.getInt();
            final Property hydrogenBombS = TalriMex.config.get("Smoothness", "Hydrogen Bomb Smoothness", "256", "Default: 256");
            TalriMex.hydrogenBombSmoothness = hydrogenBombS.getInt();
            final Property meteorS = TalriMex.config.get("Smoothness", "Meteor Smoothness", "64", "Default: 64");
            TalriMex.meteorSmoothness = meteorS.getInt();
            final Property meteorDebrisS = TalriMex.config.get("Smoothness", "Meteor Debris Smoothness", "8", "Default: 8");
            TalriMex.meteorDebrisSmoothness = meteorDebrisS.getInt();
            final Property minerTNTS = TalriMex.config.get("Smoothness", "Miner TNT Smoothness", "16", "Default: 16");
            TalriMex.minerTNTSmoothness = minerTNTS.getInt();
            final Property napalmBombS = TalriMex.config.get("Smoothness", "Napalm Bomb Smoothness", "16", "Default: 16");
            TalriMex.napalmBombSmoothness = napalmBombS.getInt();
            final Property nukeS = TalriMex.config.get("Smoothness", "Nuke Smoothness", "16", "Default: 16");
            TalriMex.nukeSmoothness = nukeS.getInt();
            final Property projectileS = TalriMex.config.get("Smoothness", "Projectile Smoothness", "16", "Default: 16");
            TalriMex.projectileSmoothness = projectileS.getInt();
            final Property scatterBombS = TalriMex.config.get("Smoothness", "Scatter Bomb Smoothness", "128", "Default: 128");
            TalriMex.scatterBombSmoothness = scatterBombS.getInt();
            // The default 1072 must match the field initializer so the first run and later runs
            // behave the same.
            final Property supernovaS = TalriMex.config.get("Smoothness", "Supernova Smoothness", "1072", "Default: 1072");
            TalriMex.supernovaSmoothness = supernovaS.getInt();
            // The "Misc" entries mix integer counts and sizes with one boolean flag.
            final Property hydrogenBombM = TalriMex.config.get("Misc", "Hydrogen Bomb Inner Circle", "192", "Default: 192");
            TalriMex.hydrogenBombInnerCircle = hydrogenBombM.getInt();
            final Property supernovaM = TalriMex.config.get("Misc", "Supernova Inner Circle", "512", "Default: 512");
            TalriMex.supernovaInnerCircle = supernovaM.getInt();
            final Property bundeledProjectileM = TalriMex.config.get("Misc", "Bundeled Projectile Amount", "8", "Default: 8");
            TalriMex.bundeledProjectileAmount = bundeledProjectileM.getInt();
            final Property meteorDebrisM = TalriMex.config.get("Misc", "Meteor Debris Amount", "64", "Default: 64");
            TalriMex.meteorDebrisAmount = meteorDebrisM.getInt();
            // Read as a boolean, with "true" stored when the key is absent.
            final Property explosionInfoM = TalriMex.config.get("Misc", "Display info on large explosions", "true", "Default: true");
            TalriMex.explosionInfo = explosionInfoM.getBoolean();
        }
        catch (Exception ex) {}
        finally {
            // Saving only on change keeps the file untouched on a run where every key already
            // exists. On the first run, the added entries mark the config changed, so the full
            // file is written.
            if (TalriMex.config.hasChanged()) {
                TalriMex.config.save();
            }
        }
    }
    
    /**
     * Handlers for the init, post-init and server-starting events, each with an empty body.
     */
    @Mod.EventHandler
    public static void Init(final FMLInitializationEvent event) {
    }
    
    @Mod.EventHandler
    public static void postInit(final FMLPostInitializationEvent event) {
    }
    
    @Mod.EventHandler
    public void serverLoad(final FMLServerStartingEvent event) {
    }
    
    static {
        // Sets the same value as the config default, so code that reads explosionInfo before
        // syncConfig sees true.
        TalriMex.explosionInfo = true;
    }
}
