package com.talrimex;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MoverType;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * A lit bomb. It moves as the game's lit TNT does and blows when its fuse, counted down each
 * tick, reaches 0.
 */
public abstract class EntityPrimed extends Entity
{
    int fuse;
    
    /**
     * Forge makes registered entities through this constructor; the fuse then comes from NBT.
     */
    public EntityPrimed(final World worldIn) {
        super(worldIn);
        this.func_70105_a(0.98f, 0.98f);
    }
    
    public EntityPrimed(final World worldIn, final double x, final double y, final double z, final int fuse) {
        this(worldIn);
        this.func_70107_b(x, y, z);
        // A small hop in a random direction when lit.
        final double angle = this.field_70146_Z.nextDouble() * Math.PI * 2.0;
        this.field_70159_w = -Math.sin(angle) * 0.02;
        this.field_70181_x = 0.2;
        this.field_70179_y = -Math.cos(angle) * 0.02;
        this.fuse = fuse;
    }
    
    protected abstract void explode();
    
    @Override
    public void func_70071_h_() {
        this.fall();
        if (--this.fuse <= 0) {
            this.func_70106_y();
            this.explode();
        }
    }
    
    /**
     * Gravity 0.04 a tick, drag 0.98, and friction on the ground.
     */
    protected void fall() {
        this.field_70169_q = this.field_70165_t;
        this.field_70167_r = this.field_70163_u;
        this.field_70166_s = this.field_70161_v;
        this.field_70181_x -= 0.04;
        this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
        this.field_70159_w *= 0.98;
        this.field_70181_x *= 0.98;
        this.field_70179_y *= 0.98;
        if (this.field_70122_E) {
            this.field_70159_w *= 0.7;
            this.field_70179_y *= 0.7;
            this.field_70181_x *= -0.5;
        }
    }
    
    /**
     * Lets the entity out from here with random motion, upward and sideways.
     */
    protected void throwOut(final Entity entity) {
        entity.field_70159_w = this.field_70146_Z.nextDouble() - 0.5;
        entity.field_70181_x = this.field_70146_Z.nextDouble();
        entity.field_70179_y = this.field_70146_Z.nextDouble() - 0.5;
        this.field_70170_p.func_72838_d(entity);
    }
    
    @Override
    protected void func_70088_a() {
    }
    
    @Override
    protected void func_70014_b(final NBTTagCompound compound) {
        compound.func_74777_a("Fuse", (short)this.fuse);
    }
    
    @Override
    protected void func_70037_a(final NBTTagCompound compound) {
        this.fuse = compound.func_74765_d("Fuse");
    }
}
