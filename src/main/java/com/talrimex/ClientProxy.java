/*
 * Client side of the proxy. It points each item's model for a given meta at a location built from
 * the item's registry name and variant id, and has InitEntities register entity models.
 */
package com.talrimex;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.model.ModelLoader;

public class ClientProxy extends CommonProxy
{
    @Override
    public void registerItemRenderer(final Item item, final int meta, final String id) {
        ModelLoader.setCustomModelResourceLocation(item, meta, new ModelResourceLocation(item.getRegistryName(), id));
    }
    
    @Override
    public void initModels() {
        InitEntities.initModels();
    }
}
