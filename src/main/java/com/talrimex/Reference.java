/*
 * Constants naming the mod: its id, display name, version and proxy class names.
 */
package com.talrimex;

public class Reference
{
	/**
	 * Repeats the version as its own literal instead of reading VERSION; InitEntities prefixes
	 * every entity ResourceLocation with it.
	 */
	public static final String MODID = "iiz_talrimex_" + "4.1";
	public static final String NAME = "TNT mod";
	
	public static final String VERSION = "4.1";
	
	public static final String CLIENT = "com.talrimex.ClientProxy";
	public static final String COMMON = "com.talrimex.CommonProxy";
}
