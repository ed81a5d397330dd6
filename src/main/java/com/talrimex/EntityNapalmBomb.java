/*
 * Lit napalm bomb. Its ExplosionBomb has fire set, so broken places resting on a block may catch
 * fire after the blocks are cleared.
 */
package com.talrimex;

import net.minecraft.world.World;

public class EntityNapalmBomb extends EntityPrimed
{
    public EntityNapalmBomb(final World worldIn) {
        super(worldIn);
    }
    
    public EntityNapalmBomb(final World worldIn, final double x, final double y, final double z) {
        super(worldIn, x, y, z, TalriMex.napalmBombFuse);
    }
    
    @Override
    protected void explode() {
        new ExplosionBomb(this.field_70170_p, this, this.field_70165_t, this.field_70163_u, this.field_70161_v, TalriMex.napalmBombRadius, TalriMex.napalmBombSmoothness, true).doExplosionA();
    }
}
