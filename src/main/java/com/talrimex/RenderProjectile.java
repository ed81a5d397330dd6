/*
 * Renders EntityProjectile as InitBlocks.BLOCK_PROJECTILE through RenderBomb. Forge gets renderers
 * from the static FACTORY, one new renderer for each RenderManager.
 */
package com.talrimex;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class RenderProjectile extends RenderBomb<EntityProjectile>
{
    public static final Factory FACTORY;
    
    public RenderProjectile(final RenderManager rendermanagerIn) {
        // Reads BLOCK_PROJECTILE at construction, so it must be registered before Forge asks for
        // renderers.
        super(rendermanagerIn, InitBlocks.BLOCK_PROJECTILE);
    }
    
    static {
        FACTORY = new Factory();
    }
    
    public static class Factory implements IRenderFactory<EntityProjectile>
    {
        public Render<? super EntityProjectile> createRenderFor(final RenderManager manager) {
            return new RenderProjectile(manager);
        }
    }
}
