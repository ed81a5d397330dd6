/*
 * Hands the mod's blocks and items to Forge's registry events and asks each one that has models to
 * register them. The handlers are static and found through the @Mod.EventBusSubscriber annotation.
 * The item handler depends on InitItems.ITEMS already holding the block items, which the class
 * comment ties to the block event running first.
 */
package com.talrimex;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Forge fires the block event before the item event, and the blocks add their items to
 * InitItems.ITEMS when InitBlocks is first touched.
 */
@Mod.EventBusSubscriber
public class RegistryHandler
{
    @SubscribeEvent
    public static void onBlockRegister(final RegistryEvent.Register<Block> event) {
        // toArray(new Block[0]) makes an array the size of the list, so an empty list registers
        // nothing and raises no error.
        event.getRegistry().registerAll(InitBlocks.BLOCKS.toArray(new Block[0]));
    }
    
    @SubscribeEvent
    public static void onItemRegister(final RegistryEvent.Register<Item> event) {
        // Holds every item in the list at the moment this runs. An item added after this event is
        // not registered.
        event.getRegistry().registerAll(InitItems.ITEMS.toArray(new Item[0]));
    }
    
    @SubscribeEvent
    public static void onModelRegister(final ModelRegistryEvent event) {
        // Items are handled before blocks. Entries that don't implement IHasModel are skipped
        // without error.
        for (final Item item : InitItems.ITEMS) {
            if (item instanceof IHasModel) {
                ((IHasModel)item).registerModels();
            }
        }
        for (final Block block : InitBlocks.BLOCKS) {
            if (block instanceof IHasModel) {
                ((IHasModel)block).registerModels();
            }
        }
    }
}
