// Stands in for Minecraft's ResourceLocation: "domain:path", "minecraft" when no domain is given.
package net.minecraft.util;

public class ResourceLocation
{
    protected final String field_110626_a, field_110625_b;

    public ResourceLocation(String resourceName) { this(resourceName.contains(":") ? resourceName.substring(0, resourceName.indexOf(':')) : "minecraft", resourceName.substring(resourceName.indexOf(':') + 1)); }

    /**
     * Keeps case as given; Minecraft lowercases both parts.
     */
    public ResourceLocation(String resourceDomainIn, String resourcePathIn) { field_110626_a = resourceDomainIn; field_110625_b = resourcePathIn; }

    public String func_110623_a() { return field_110625_b; }

    @Override
    public String toString() { return field_110626_a + ":" + field_110625_b; }
}
