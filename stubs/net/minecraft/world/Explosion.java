// Stands in for Minecraft's Explosion: here only the source handed to block and damage calls.
package net.minecraft.world;

import net.minecraft.entity.Entity;

public class Explosion
{
    public Explosion(World worldIn, Entity entityIn, double x, double y, double z, float size, boolean flaming, boolean damagesTerrain) {}
}
