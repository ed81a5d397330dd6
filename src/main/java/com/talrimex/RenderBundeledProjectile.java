/*
 * Draws EntityBundeledProjectile as InitBlocks.BLOCK_BUNDELEDPROJECTILE through RenderBomb. Forge
 * gets the renderer from the shared FACTORY, which builds a new one for each RenderManager it is
 * given.
 */
package com.talrimex;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class RenderBundeledProjectile extends RenderBomb<EntityBundeledProjectile>
{
    public static final Factory FACTORY;
    
    public RenderBundeledProjectile(final RenderManager rendermanagerIn) {
        // The block is read when a renderer is built, not when the class loads.
        super(rendermanagerIn, InitBlocks.BLOCK_BUNDELEDPROJECTILE);
    }
    
    static {
        FACTORY = new Factory();
    }
    
    public static class Factory implements IRenderFactory<EntityBundeledProjectile>
    {
        public Render<? super EntityBundeledProjectile> createRenderFor(final RenderManager manager) {
            return new RenderBundeledProjectile(manager);
        }
    }
}
