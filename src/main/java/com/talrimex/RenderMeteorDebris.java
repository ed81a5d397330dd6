/*
 * Renders EntityMeteorDebris with RenderBomb, using the same block as the meteor itself. The
 * shared FACTORY builds a new renderer for each RenderManager Forge passes in.
 */
package com.talrimex;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class RenderMeteorDebris extends RenderBomb<EntityMeteorDebris>
{
    public static final Factory FACTORY;
    
    public RenderMeteorDebris(final RenderManager rendermanagerIn) {
        // Debris has no block of its own: it uses BLOCK_METEOR, and the test expects exactly that.
        super(rendermanagerIn, InitBlocks.BLOCK_METEOR);
    }
    
    static {
        FACTORY = new Factory();
    }
    
    public static class Factory implements IRenderFactory<EntityMeteorDebris>
    {
        public Render<? super EntityMeteorDebris> createRenderFor(final RenderManager manager) {
            return new RenderMeteorDebris(manager);
        }
    }
}
