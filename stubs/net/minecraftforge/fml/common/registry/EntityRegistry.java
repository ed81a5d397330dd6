// Stands in for Forge's EntityRegistry: it remembers each entity's id, its egg and its spawns.
package net.minecraftforge.fml.common.registry;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;

public class EntityRegistry
{
    public static final Map<Class<?>, Integer> ids = new LinkedHashMap<>();
    public static final Map<Class<?>, int[]> eggs = new HashMap<>();
    public static final Map<Class<?>, Biome[]> spawns = new HashMap<>();

    public static void registerModEntity(ResourceLocation registryName, Class<? extends Entity> entityClass, String entityName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) { ids.put(entityClass, id); }

    public static void registerModEntity(ResourceLocation registryName, Class<? extends Entity> entityClass, String entityName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates, int eggPrimary, int eggSecondary)
    {
        registerModEntity(registryName, entityClass, entityName, id, mod, trackingRange, updateFrequency, sendsVelocityUpdates);
        eggs.put(entityClass, new int[] {eggPrimary, eggSecondary});
    }

    /**
     * Unlike Forge, which adds a weighted spawn entry to each biome, this stub only stores the
     * biomes and replaces any earlier call's.
     */
    public static void addSpawn(Class<? extends EntityLiving> entityClass, int weightedProb, int min, int max, EnumCreatureType typeOfCreature, Biome... biomes) { spawns.put(entityClass, biomes); }
}
