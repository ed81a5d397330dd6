/*
 * Renders EntityPropellant as InitBlocks.BLOCK_PROPELLANT through RenderBomb. The shared FACTORY
 * builds a fresh renderer whenever Forge calls it with a RenderManager.
 */
package com.talrimex;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class RenderPropellant extends RenderBomb<EntityPropellant>
{
    public static final Factory FACTORY;
    
    public RenderPropellant(final RenderManager rendermanagerIn) {
        // The block comes from InitBlocks when the renderer is built, not when the class loads.
        super(rendermanagerIn, InitBlocks.BLOCK_PROPELLANT);
    }
    
    static {
        FACTORY = new Factory();
    }
    
    public static class Factory implements IRenderFactory<EntityPropellant>
    {
        public Render<? super EntityPropellant> createRenderFor(final RenderManager manager) {
            return new RenderPropellant(manager);
        }
    }
}
