/*
 * Draws EntityHydrogenBomb as InitBlocks.BLOCK_HYDROGENBOMB with RenderBomb's drawing code. Forge
 * uses the static FACTORY to build one renderer for each RenderManager it supplies.
 */
package com.talrimex;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class RenderHydrogenBomb extends RenderBomb<EntityHydrogenBomb>
{
    public static final Factory FACTORY;
    
    public RenderHydrogenBomb(final RenderManager rendermanagerIn) {
        // Reads the block when the renderer is built, so the block must exist by the time Forge
        // asks for the renderer.
        super(rendermanagerIn, InitBlocks.BLOCK_HYDROGENBOMB);
    }
    
    static {
        FACTORY = new Factory();
    }
    
    public static class Factory implements IRenderFactory<EntityHydrogenBomb>
    {
        public Render<? super EntityHydrogenBomb> createRenderFor(final RenderManager manager) {
            return new RenderHydrogenBomb(manager);
        }
    }
}
