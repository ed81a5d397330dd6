/*
 * Draws EntityScatterBomb as InitBlocks.BLOCK_SCATTERBOMB with RenderBomb. FACTORY, made once,
 * builds a renderer for each RenderManager Forge supplies.
 */
package com.talrimex;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class RenderScatterBomb extends RenderBomb<EntityScatterBomb>
{
    public static final Factory FACTORY;
    
    public RenderScatterBomb(final RenderManager rendermanagerIn) {
        // BLOCK_SCATTERBOMB is read each time a renderer is constructed, not at class load.
        super(rendermanagerIn, InitBlocks.BLOCK_SCATTERBOMB);
    }
    
    static {
        FACTORY = new Factory();
    }
    
    public static class Factory implements IRenderFactory<EntityScatterBomb>
    {
        public Render<? super EntityScatterBomb> createRenderFor(final RenderManager manager) {
            return new RenderScatterBomb(manager);
        }
    }
}
