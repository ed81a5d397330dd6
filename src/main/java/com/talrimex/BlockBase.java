/*
 * Base for the mod's explosive blocks. Building one adds it to InitBlocks.BLOCKS and its item form
 * to InitItems.ITEMS. Each lighting route (placement or a neighbour change while powered, a
 * right-click with flint and steel, or destruction by a blast) calls light, which asks the
 * subclass for its entity, spawns it and clears the block.
 */
package com.talrimex;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

/**
 * An explosive block. It is lit as the game's TNT is: by flint and steel, by redstone power or
 * by another blast; then it turns to air and the entity made by its subclass appears.
 */
public abstract class BlockBase extends Block implements IHasModel
{
    public BlockBase(final String name, final Material material) {
        super(material);
        this.func_149663_c(name);
        this.setRegistryName(Reference.MODID, name);
        this.func_149647_a(CreativeTabs.field_78028_d);
        InitBlocks.BLOCKS.add(this);
        // The ItemBlock takes the block's registry name, so the block and its item share one id.
        InitItems.ITEMS.add(new ItemBlock(this).setRegistryName(this.getRegistryName()));
    }
    
    /**
     * light passes the centre of the block's bottom face: x and z plus 0.5, y unchanged. It may
     * shorten the returned entity's fuse before spawning it.
     */
    protected abstract EntityPrimed makeEntity(final World worldIn, final double x, final double y, final double z);
    
    @Override
    public void registerModels() {
        TalriMex.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
    }
    
    @Override
    public void func_176213_c(final World worldIn, final BlockPos pos, final IBlockState state) {
        // Power is checked both on placement and on every neighbour change, so a block set down
        // beside power lights at once.
        if (worldIn.func_175640_z(pos)) {
            this.light(worldIn, pos, false);
        }
    }
    
    @Override
    public void func_189540_a(final IBlockState state, final World worldIn, final BlockPos pos, final Block blockIn, final BlockPos fromPos) {
        if (worldIn.func_175640_z(pos)) {
            this.light(worldIn, pos, false);
        }
    }
    
    @Override
    public void func_180652_a(final World worldIn, final BlockPos pos, final Explosion explosionIn) {
        this.light(worldIn, pos, true);
    }
    
    @Override
    public boolean func_180639_a(final World worldIn, final BlockPos pos, final IBlockState state, final EntityPlayer playerIn, final EnumHand hand, final EnumFacing facing, final float hitX, final float hitY, final float hitZ) {
        // Only flint and steel in the clicking hand lights the block and claims the click; any
        // other item falls through to the normal behaviour.
        if (playerIn.func_184586_b(hand).func_77973_b() == Items.field_151033_d) {
            this.light(worldIn, pos, false);
            return true;
        }
        return super.func_180639_a(worldIn, pos, state, playerIn, hand, facing, hitX, hitY, hitZ);
    }
    
    private void light(final World worldIn, final BlockPos pos, final boolean byBlast) {
        final EntityPrimed entity = this.makeEntity(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5);
        // Example with a fuse of 80: nextInt(21) gives 0 to 20, plus 10, so the fuse becomes 10 to
        // 30 ticks.
        if (byBlast) {
            // A shorter fuse, as the game's TNT caught in a blast.
            entity.fuse = worldIn.field_73012_v.nextInt(entity.fuse / 4 + 1) + entity.fuse / 8;
        }
        worldIn.func_72838_d(entity);
        // Clearing the block stops a later click, power change or blast from lighting it a second
        // time.
        worldIn.func_175698_g(pos);
    }
}
