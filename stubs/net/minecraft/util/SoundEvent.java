// Stands in for Minecraft's SoundEvent: sounds are not played here.
package net.minecraft.util;

public class SoundEvent
{
}
