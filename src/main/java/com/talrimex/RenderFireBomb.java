/*
 * Renders EntityFireBomb as InitBlocks.BLOCK_FIREBOMB through RenderBomb. FACTORY, created once
 * when the class loads, builds a fresh renderer whenever Forge hands it a RenderManager.
 */
package com.talrimex;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class RenderFireBomb extends RenderBomb<EntityFireBomb>
{
    public static final Factory FACTORY;
    
    public RenderFireBomb(final RenderManager rendermanagerIn) {
        // BLOCK_FIREBOMB is read here, each time a renderer is made.
        super(rendermanagerIn, InitBlocks.BLOCK_FIREBOMB);
    }
    
    static {
        FACTORY = new Factory();
    }
    
    public static class Factory implements IRenderFactory<EntityFireBomb>
    {
        public Render<? super EntityFireBomb> createRenderFor(final RenderManager manager) {
            return new RenderFireBomb(manager);
        }
    }
}
