/*
 * Renders EntitySupernova as InitBlocks.BLOCK_SUPERNOVA through RenderBomb. The static FACTORY
 * creates one new renderer per RenderManager when Forge asks for it.
 */
package com.talrimex;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class RenderSupernova extends RenderBomb<EntitySupernova>
{
    public static final Factory FACTORY;
    
    public RenderSupernova(final RenderManager rendermanagerIn) {
        // The block is read from InitBlocks at construction rather than at class load.
        super(rendermanagerIn, InitBlocks.BLOCK_SUPERNOVA);
    }
    
    static {
        FACTORY = new Factory();
    }
    
    public static class Factory implements IRenderFactory<EntitySupernova>
    {
        public Render<? super EntitySupernova> createRenderFor(final RenderManager manager) {
            return new RenderSupernova(manager);
        }
    }
}
