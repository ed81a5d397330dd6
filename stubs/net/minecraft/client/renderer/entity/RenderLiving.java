// Stands in for Minecraft's RenderLiving: drawing is a no-op here.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelCreeper;
import net.minecraft.entity.EntityLiving;

public abstract class RenderLiving<T extends EntityLiving> extends Render<T>
{
    public RenderLiving(RenderManager rendermanagerIn, ModelCreeper modelbaseIn, float shadowsizeIn) { super(rendermanagerIn); field_76989_e = shadowsizeIn; }
}
