// Stands in for Minecraft's MoverType.
package net.minecraft.entity;

public enum MoverType
{
    SELF
}
