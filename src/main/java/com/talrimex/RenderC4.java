/*
 * Renders EntityC4 as InitBlocks.BLOCK_C4 using RenderBomb. FACTORY is a single shared factory
 * that Forge calls to build a renderer per RenderManager.
 */
package com.talrimex;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class RenderC4 extends RenderBomb<EntityC4>
{
    public static final Factory FACTORY;
    
    public RenderC4(final RenderManager rendermanagerIn) {
        // The block is looked up at construction, not at class load.
        super(rendermanagerIn, InitBlocks.BLOCK_C4);
    }
    
    static {
        FACTORY = new Factory();
    }
    
    public static class Factory implements IRenderFactory<EntityC4>
    {
        public Render<? super EntityC4> createRenderFor(final RenderManager manager) {
            return new RenderC4(manager);
        }
    }
}
