// Stands in for Forge's ModelLoader: it remembers each item's model location.
package net.minecraftforge.client.model;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader
{
    public static final Map<Item, ModelResourceLocation> models = new HashMap<>();

    public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) { models.put(item, model); }
}
