// Stands in for Minecraft's Render: drawing is a no-op here.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class Render<T extends Entity>
{
    protected float field_76989_e;

    protected Render(RenderManager renderManager) {}

    public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {}

    protected abstract ResourceLocation func_110775_a(T entity);

    /**
     * Binds nothing here; Minecraft binds the texture first.
     */
    protected boolean func_180548_c(T entity) { return func_110775_a(entity) != null; }
}
