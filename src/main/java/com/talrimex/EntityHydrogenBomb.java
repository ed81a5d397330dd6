/*
 * Lit hydrogen bomb. Unlike the other bombs, it blows through ExplosionHydrogenBomb, which takes
 * only a radius and no smoothness or fire flag.
 */
package com.talrimex;

import net.minecraft.world.World;

public class EntityHydrogenBomb extends EntityPrimed
{
    public EntityHydrogenBomb(final World worldIn) {
        super(worldIn);
    }
    
    public EntityHydrogenBomb(final World worldIn, final double x, final double y, final double z) {
        super(worldIn, x, y, z, TalriMex.hydrogenBombFuse);
    }
    
    @Override
    protected void explode() {
        new ExplosionHydrogenBomb(this.field_70170_p, this, this.field_70165_t, this.field_70163_u, this.field_70161_v, TalriMex.hydrogenBombRadius).doExplosionA();
    }
}
