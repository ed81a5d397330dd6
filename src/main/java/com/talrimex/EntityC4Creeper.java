package com.talrimex;

import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.world.World;

/**
 * A creeper whose swelling ends in a C4 blast after c4CreeperFuse ticks.
 */
public class EntityC4Creeper extends EntityCreeper
{
    private int timeSinceIgnited;
    
    public EntityC4Creeper(final World worldIn) {
        super(worldIn);
    }
    
    @Override
    public void func_70071_h_() {
        // The creeper state is 1 while swelling and -1 otherwise, so the count goes up while it
        // swells and back down to 0 when it stops, as a creeper's does.
        this.timeSinceIgnited = Math.max(0, this.timeSinceIgnited + this.func_70832_p());
        if (this.timeSinceIgnited >= TalriMex.c4CreeperFuse) {
            new ExplosionBomb(this.field_70170_p, this, this.field_70165_t, this.field_70163_u, this.field_70161_v, TalriMex.c4CreeperRadius, TalriMex.c4Smoothness, false).doExplosionA();
            this.func_70106_y();
        }
        super.func_70071_h_();
    }
}
