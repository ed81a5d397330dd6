/*
 * Lit scatter bomb. When its fuse ends it casts a single ExplosionBomb with the scatter bomb
 * radius and smoothness, without fire.
 */
package com.talrimex;

import net.minecraft.world.World;

public class EntityScatterBomb extends EntityPrimed
{
    public EntityScatterBomb(final World worldIn) {
        super(worldIn);
    }
    
    public EntityScatterBomb(final World worldIn, final double x, final double y, final double z) {
        super(worldIn, x, y, z, TalriMex.scatterBombFuse);
    }
    
    @Override
    protected void explode() {
        new ExplosionBomb(this.field_70170_p, this, this.field_70165_t, this.field_70163_u, this.field_70161_v, TalriMex.scatterBombRadius, TalriMex.scatterBombSmoothness, false).doExplosionA();
    }
}
