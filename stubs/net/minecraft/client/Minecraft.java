// Stands in for Minecraft's client: only its block renderer.
package net.minecraft.client;

import net.minecraft.client.renderer.BlockRendererDispatcher;

public class Minecraft
{
    private static final Minecraft field_71432_P = new Minecraft();
    private final BlockRendererDispatcher field_175618_aM = new BlockRendererDispatcher();

    public static Minecraft func_71410_x() { return field_71432_P; }

    public BlockRendererDispatcher func_175602_ab() { return field_175618_aM; }
}
