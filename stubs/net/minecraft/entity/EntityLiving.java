// Stands in for Minecraft's EntityLiving: no AI here.
package net.minecraft.entity;

import net.minecraft.world.World;

public class EntityLiving extends EntityLivingBase
{
    public EntityLiving(World worldIn) { super(worldIn); }
}
