/*
 * Lit mining bomb. After the minerTNT fuse runs out it casts one ExplosionBomb with the minerTNT
 * radius and smoothness, setting no fire.
 */
package com.talrimex;

import net.minecraft.world.World;

public class EntityMiningBomb extends EntityPrimed
{
    public EntityMiningBomb(final World worldIn) {
        super(worldIn);
    }
    
    public EntityMiningBomb(final World worldIn, final double x, final double y, final double z) {
        super(worldIn, x, y, z, TalriMex.minerTNTFuse);
    }
    
    @Override
    protected void explode() {
        new ExplosionBomb(this.field_70170_p, this, this.field_70165_t, this.field_70163_u, this.field_70161_v, TalriMex.minerTNTRadius, TalriMex.minerTNTSmoothness, false).doExplosionA();
    }
}
