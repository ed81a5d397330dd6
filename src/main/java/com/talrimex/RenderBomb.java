/*
 * Draws an entity as the default state of one fixed block, lit at the entity's func_70013_c value.
 * Each bomb renderer passes its own block to the constructor. func_76986_a moves to the entity's
 * position, draws the block and then hands over to the base class. func_110775_a returns the same
 * texture location whatever the entity.
 */
package com.talrimex;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockRendererDispatcher;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/**
 * Draws a lit bomb as its block, the way the game draws lit TNT.
 */
public class RenderBomb<T extends Entity> extends Render<T>
{
    /**
     * Package-visible and final: the tests read it straight off each renderer to check that the
     * renderer draws its bomb's block.
     */
    final Block block;
    
    public RenderBomb(final RenderManager rendermanagerIn, final Block block) {
        super(rendermanagerIn);
        this.block = block;
        this.field_76989_e = 0.5f;
    }
    
    @Override
    public void func_76986_a(final T entity, final double x, final double y, final double z, final float entityYaw, final float partialTicks) {
        final BlockRendererDispatcher dispatcher = Minecraft.func_71410_x().func_175602_ab();
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b((float)x, (float)y + 0.5f, (float)z);
        this.func_180548_c(entity);
        // Added to the earlier call, the offsets come to (-0.5, 0, +0.5) from x, y, z.
        // func_180548_c runs between the two calls.
        GlStateManager.func_179109_b(-0.5f, -0.5f, 0.5f);
        dispatcher.func_175016_a(this.block.func_176223_P(), entity.func_70013_c());
        GlStateManager.func_179121_F();
        // Runs after func_179121_F, with the entity's own x, y, z rather than the offset ones.
        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
    }
    
    @Override
    protected ResourceLocation func_110775_a(final T entity) {
        return TextureMap.field_110575_b;
    }
}
