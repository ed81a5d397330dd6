// Stands in for Minecraft's ModelResourceLocation: a location and its variant.
package net.minecraft.client.renderer.block.model;

import net.minecraft.util.ResourceLocation;

public class ModelResourceLocation extends ResourceLocation
{
    private final String field_177560_a;

    public ModelResourceLocation(ResourceLocation location, String variantIn) { super(location.toString()); field_177560_a = variantIn; }

    @Override
    public String toString() { return super.toString() + "#" + field_177560_a; }
}
