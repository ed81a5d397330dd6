// Stands in for Minecraft's EntityPlayer: it holds one item and prints each chat line it is sent.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase
{
    private ItemStack held = ItemStack.field_190927_a;

    public EntityPlayer(World worldIn) { super(worldIn); }

    public ItemStack func_184586_b(EnumHand hand) { return held; }

    public void func_184611_a(EnumHand hand, ItemStack stack) { held = stack; }

    @Override
    public void func_145747_a(ITextComponent component) { System.out.println("[chat] " + component.func_150260_c()); }
}
