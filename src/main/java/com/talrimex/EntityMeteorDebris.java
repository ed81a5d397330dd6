package com.talrimex;

import net.minecraft.world.World;

/**
 * A piece thrown out by the meteor: it falls and blows when it lands, as the meteor does.
 */
public class EntityMeteorDebris extends EntityMeteor
{
    public EntityMeteorDebris(final World worldIn) {
        super(worldIn);
    }
    
    public EntityMeteorDebris(final World worldIn, final double x, final double y, final double z) {
        super(worldIn, x, y, z);
    }
    
    @Override
    protected void explode() {
        new ExplosionBomb(this.field_70170_p, this, this.field_70165_t, this.field_70163_u, this.field_70161_v, TalriMex.meteorDebrisRadius, TalriMex.meteorDebrisSmoothness, false).doExplosionA();
    }
}
