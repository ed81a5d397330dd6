/*
 * Lit C4. It falls and counts down like any EntityPrimed, then blows once through an ExplosionBomb
 * with the C4 radius and smoothness and no fire.
 */
package com.talrimex;

import net.minecraft.world.World;

public class EntityC4 extends EntityPrimed
{
    public EntityC4(final World worldIn) {
        super(worldIn);
    }
    
    public EntityC4(final World worldIn, final double x, final double y, final double z) {
        super(worldIn, x, y, z, TalriMex.c4Fuse);
    }
    
    @Override
    protected void explode() {
        new ExplosionBomb(this.field_70170_p, this, this.field_70165_t, this.field_70163_u, this.field_70161_v, TalriMex.c4Radius, TalriMex.c4Smoothness, false).doExplosionA();
    }
}
