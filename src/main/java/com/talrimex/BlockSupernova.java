/*
 * Explosive block whose lit form is an EntitySupernova, which blows with ExplosionSupernova once
 * its fuse runs out.
 */
package com.talrimex;

import net.minecraft.block.material.Material;
import net.minecraft.world.World;

public class BlockSupernova extends BlockBase
{
    public BlockSupernova(final String name, final Material material) {
        super(name, material);
    }
    
    @Override
    protected EntityPrimed makeEntity(final World worldIn, final double x, final double y, final double z) {
        return new EntitySupernova(worldIn, x, y, z);
    }
}
