// Stands in for Minecraft's lit TNT: only who lit it, which nothing here sets.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityTNTPrimed extends Entity
{
    private EntityLivingBase field_94084_b;

    public EntityTNTPrimed(World worldIn) { super(worldIn); }

    public EntityLivingBase func_94083_c() { return field_94084_b; }
}
