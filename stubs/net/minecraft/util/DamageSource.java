// Stands in for Minecraft's DamageSource.
package net.minecraft.util;

import net.minecraft.world.Explosion;

public class DamageSource
{
    public final String field_76373_n;

    public DamageSource(String damageTypeIn) { field_76373_n = damageTypeIn; }

    /**
     * Always "explosion"; Minecraft gives "explosion.player" when someone set it off.
     */
    public static DamageSource func_94539_a(Explosion explosionIn) { return new DamageSource("explosion"); }
}
