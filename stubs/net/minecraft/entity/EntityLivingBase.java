// Stands in for Minecraft's EntityLivingBase: it loses health when hurt.
package net.minecraft.entity;

import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityLivingBase extends Entity
{
    private float health = 20.0F;

    public EntityLivingBase(World worldIn) { super(worldIn); }

    public float func_110143_aJ() { return health; }

    public void func_70606_j(float health) { this.health = Math.max(0.0F, health); }

    /**
     * Skips armor, invulnerability ticks and death, unlike Minecraft.
     */
    @Override
    public boolean func_70097_a(DamageSource source, float amount) { func_70606_j(health - amount); return true; }
}
