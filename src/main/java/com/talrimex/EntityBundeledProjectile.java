package com.talrimex;

import net.minecraft.world.World;

public class EntityBundeledProjectile extends EntityPrimed
{
    public EntityBundeledProjectile(final World worldIn) {
        super(worldIn);
    }
    
    public EntityBundeledProjectile(final World worldIn, final double x, final double y, final double z) {
        super(worldIn, x, y, z, TalriMex.bundeledProjectileFuse);
    }
    
    /**
     * No blast of its own: it lets out its projectiles, each lit with its own fuse.
     */
    @Override
    protected void explode() {
        for (int i = 0; i < TalriMex.bundeledProjectileAmount; i++) {
            this.throwOut(new EntityProjectile(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v));
        }
    }
}
