/*
 * Ties EntityBunkerBuster to RenderBomb with InitBlocks.BLOCK_BUNKERBUSTER. The one static FACTORY
 * instance lets Forge create a new renderer for each RenderManager it passes in.
 */
package com.talrimex;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class RenderBunkerBuster extends RenderBomb<EntityBunkerBuster>
{
    public static final Factory FACTORY;
    
    public RenderBunkerBuster(final RenderManager rendermanagerIn) {
        // The block is read at construction, so it must be set before Forge calls the factory.
        super(rendermanagerIn, InitBlocks.BLOCK_BUNKERBUSTER);
    }
    
    static {
        FACTORY = new Factory();
    }
    
    public static class Factory implements IRenderFactory<EntityBunkerBuster>
    {
        public Render<? super EntityBunkerBuster> createRenderFor(final RenderManager manager) {
            return new RenderBunkerBuster(manager);
        }
    }
}
