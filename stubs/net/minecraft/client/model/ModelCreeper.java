// Stands in for Minecraft's creeper model: drawing is not rebuilt.
package net.minecraft.client.model;

public class ModelCreeper
{
}
