/*
 * Draws EntityNuke as InitBlocks.BLOCK_NUKE using RenderBomb. FACTORY is built once and creates a
 * renderer for each RenderManager Forge gives it.
 */
package com.talrimex;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class RenderNuke extends RenderBomb<EntityNuke>
{
    public static final Factory FACTORY;
    
    public RenderNuke(final RenderManager rendermanagerIn) {
        // The block is looked up each time a renderer is built.
        super(rendermanagerIn, InitBlocks.BLOCK_NUKE);
    }
    
    static {
        FACTORY = new Factory();
    }
    
    public static class Factory implements IRenderFactory<EntityNuke>
    {
        public Render<? super EntityNuke> createRenderFor(final RenderManager manager) {
            return new RenderNuke(manager);
        }
    }
}
