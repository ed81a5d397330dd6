/*
 * Lit supernova. When its fuse reaches 0 it blows through ExplosionSupernova, which takes only the
 * configured radius.
 */
package com.talrimex;

import net.minecraft.world.World;

public class EntitySupernova extends EntityPrimed
{
    public EntitySupernova(final World worldIn) {
        super(worldIn);
    }
    
    public EntitySupernova(final World worldIn, final double x, final double y, final double z) {
        super(worldIn, x, y, z, TalriMex.supernovaFuse);
    }
    
    @Override
    protected void explode() {
        new ExplosionSupernova(this.field_70170_p, this, this.field_70165_t, this.field_70163_u, this.field_70161_v, TalriMex.supernovaRadius).doExplosionA();
    }
}
