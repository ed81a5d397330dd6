// Stands in for Minecraft's Item with Forge's registry name.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;

public class Item
{
    public static final Map<Block, Item> field_179220_a = new HashMap<>();
    private ResourceLocation registryName;

    /**
     * An unmapped block gives null; Minecraft gives air.
     */
    public static Item func_150898_a(Block blockIn) { return field_179220_a.get(blockIn); }

    public final Item setRegistryName(ResourceLocation name) { registryName = name; return this; }

    public final ResourceLocation getRegistryName() { return registryName; }
}
