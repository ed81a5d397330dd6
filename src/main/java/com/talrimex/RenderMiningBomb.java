/*
 * Renders EntityMiningBomb as InitBlocks.BLOCK_MININGBOMB through RenderBomb. Forge reaches it
 * through the static FACTORY, which creates a new renderer per RenderManager.
 */
package com.talrimex;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class RenderMiningBomb extends RenderBomb<EntityMiningBomb>
{
    public static final Factory FACTORY;
    
    public RenderMiningBomb(final RenderManager rendermanagerIn) {
        // The block is taken from InitBlocks at construction, not at class load.
        super(rendermanagerIn, InitBlocks.BLOCK_MININGBOMB);
    }
    
    static {
        FACTORY = new Factory();
    }
    
    public static class Factory implements IRenderFactory<EntityMiningBomb>
    {
        public Render<? super EntityMiningBomb> createRenderFor(final RenderManager manager) {
            return new RenderMiningBomb(manager);
        }
    }
}
