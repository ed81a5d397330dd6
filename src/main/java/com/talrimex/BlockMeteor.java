package com.talrimex;

import net.minecraft.block.material.Material;
import net.minecraft.world.World;

public class BlockMeteor extends BlockBase
{
    public BlockMeteor(final String name, final Material material) {
        super(name, material);
    }
    
    /**
     * The meteor appears high above the block, at y 255, and falls.
     */
    @Override
    protected EntityPrimed makeEntity(final World worldIn, final double x, final double y, final double z) {
        return new EntityMeteor(worldIn, x, 255, z);
    }
}
