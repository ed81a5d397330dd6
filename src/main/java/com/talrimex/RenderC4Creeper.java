/*
 * Supplies the client renderer for EntityC4Creeper, drawing it with the stock creeper model and a
 * texture under this mod's id. Forge obtains instances through the shared FACTORY, and each call
 * builds a new renderer bound to the given manager.
 */
package com.talrimex;

import javax.annotation.Nonnull;

import net.minecraft.client.model.ModelCreeper;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class RenderC4Creeper extends RenderLiving<EntityC4Creeper>
{
    /**
     * Built once per renderer and returned for every entity it draws, so all C4 creepers share the
     * same texture.
     */
    private ResourceLocation mobTexture;
    public static final Factory FACTORY;
    
    public RenderC4Creeper(final RenderManager rendermanagerIn) {
        // The 0.5f argument is the shadow size passed to RenderLiving.
        super(rendermanagerIn, new ModelCreeper(), 0.5f);
        this.mobTexture = new ResourceLocation(Reference.MODID + ":textures/entity/c4creeper.png");
    }
    
    @Override
    @Nonnull
    protected ResourceLocation func_110775_a(@Nonnull final EntityC4Creeper entity) {
        return this.mobTexture;
    }
    
    static {
        FACTORY = new Factory();
    }
    
    public static class Factory implements IRenderFactory<EntityC4Creeper>
    {
        /**
         * Called by Forge with its render manager, so registration needs no RenderManager of its
         * own.
         */
        public Render<? super EntityC4Creeper> createRenderFor(final RenderManager manager) {
            return new RenderC4Creeper(manager);
        }
    }
}
