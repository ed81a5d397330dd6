/*
 * Meteor bomb that skips the fuse countdown. Each tick it only falls, and on the tick it lands it
 * is removed and blows with an ExplosionBomb. It then throws out meteorDebrisAmount debris pieces,
 * and each piece falls and blows on landing in turn.
 */
package com.talrimex;

import net.minecraft.world.World;

/**
 * Has no fuse: it falls as a lit bomb does and blows when it lands.
 */
public class EntityMeteor extends EntityPrimed
{
    public EntityMeteor(final World worldIn) {
        super(worldIn);
    }
    
    public EntityMeteor(final World worldIn, final double x, final double y, final double z) {
        // The fuse of 0 is never counted down. A blast-lit meteor keeps 0 too, since nextInt(0 / 4
        // + 1) is 0 and 0 / 8 is 0.
        super(worldIn, x, y, z, 0);
    }
    
    @Override
    public void func_70071_h_() {
        this.fall();
        if (this.field_70122_E) {
            this.func_70106_y();
            this.explode();
        }
    }
    
    /**
     * EntityMeteorDebris replaces this method with a plain blast, so debris never throws out more
     * debris.
     */
    @Override
    protected void explode() {
        new ExplosionBomb(this.field_70170_p, this, this.field_70165_t, this.field_70163_u, this.field_70161_v, TalriMex.meteorRadius, TalriMex.meteorSmoothness, false).doExplosionA();
        for (int i = 0; i < TalriMex.meteorDebrisAmount; i++) {
            this.throwOut(new EntityMeteorDebris(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v));
        }
    }
}
