// Stands in for Minecraft's EnchantmentProtection: no entity here wears blast protection.
package net.minecraft.enchantment;

import net.minecraft.entity.EntityLivingBase;

public class EnchantmentProtection
{
    public static double func_92092_a(EntityLivingBase entity, double damage) { return damage; }
}
