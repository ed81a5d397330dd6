package com.talrimex;

import net.minecraft.item.Item;

/**
 * The server side: it has no models to register.
 */
public class CommonProxy
{
    public void registerItemRenderer(final Item item, final int meta, final String id) {
    }
    
    public void initModels() {
    }
}
