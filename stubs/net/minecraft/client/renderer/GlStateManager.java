// Stands in for Minecraft's GlStateManager: GL calls are no-ops here.
package net.minecraft.client.renderer;

public class GlStateManager
{
    public static void func_179094_E() {}

    public static void func_179109_b(float x, float y, float z) {}

    public static void func_179121_F() {}
}
