/*
 * Renders EntityNapalmBomb as InitBlocks.BLOCK_NAPALMBOMB through RenderBomb. The single FACTORY
 * instance hands Forge a newly built renderer for each RenderManager.
 */
package com.talrimex;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class RenderNapalmBomb extends RenderBomb<EntityNapalmBomb>
{
    public static final Factory FACTORY;
    
    public RenderNapalmBomb(final RenderManager rendermanagerIn) {
        // BLOCK_NAPALMBOMB is read when the renderer is constructed.
        super(rendermanagerIn, InitBlocks.BLOCK_NAPALMBOMB);
    }
    
    static {
        FACTORY = new Factory();
    }
    
    public static class Factory implements IRenderFactory<EntityNapalmBomb>
    {
        public Render<? super EntityNapalmBomb> createRenderFor(final RenderManager manager) {
            return new RenderNapalmBomb(manager);
        }
    }
}
