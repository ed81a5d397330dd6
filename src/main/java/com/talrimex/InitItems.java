/*
 * Keeps a shared static list of items, empty when the class loads.
 */
package com.talrimex;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;

public class InitItems {
	
	public static final List<Item> ITEMS = new ArrayList<Item>();
	
}
