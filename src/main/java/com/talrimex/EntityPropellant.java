package com.talrimex;

import net.minecraft.world.World;

public class EntityPropellant extends EntityPrimed
{
    public EntityPropellant(final World worldIn) {
        super(worldIn);
    }
    
    public EntityPropellant(final World worldIn, final double x, final double y, final double z) {
        super(worldIn, x, y, z, TalriMex.propellantFuse);
    }
    
    /**
     * Smoothness 0: no ray, so no block is broken. The entities in reach are hurt and pushed,
     * which launches a lit projectile beside or above it.
     */
    @Override
    protected void explode() {
        new ExplosionBomb(this.field_70170_p, this, this.field_70165_t, this.field_70163_u, this.field_70161_v, TalriMex.propellantRadius, 0, false).doExplosionA();
    }
}
