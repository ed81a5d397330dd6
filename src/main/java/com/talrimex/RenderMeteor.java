/*
 * Renders EntityMeteor as InitBlocks.BLOCK_METEOR through RenderBomb. The shared FACTORY gives
 * Forge a new renderer for each RenderManager passed to createRenderFor.
 */
package com.talrimex;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class RenderMeteor extends RenderBomb<EntityMeteor>
{
    public static final Factory FACTORY;
    
    public RenderMeteor(final RenderManager rendermanagerIn) {
        // The block field is filled from InitBlocks when the renderer is built.
        super(rendermanagerIn, InitBlocks.BLOCK_METEOR);
    }
    
    static {
        FACTORY = new Factory();
    }
    
    public static class Factory implements IRenderFactory<EntityMeteor>
    {
        public Render<? super EntityMeteor> createRenderFor(final RenderManager manager) {
            return new RenderMeteor(manager);
        }
    }
}
