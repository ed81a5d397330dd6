// Stands in for Minecraft's SoundEvents: the explosion sound.
package net.minecraft.init;

import net.minecraft.util.SoundEvent;

public class SoundEvents
{
    public static final SoundEvent field_187539_bB = new SoundEvent();
}
