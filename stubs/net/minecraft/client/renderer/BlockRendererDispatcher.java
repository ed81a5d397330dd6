// Stands in for Minecraft's BlockRendererDispatcher: drawing is a no-op here.
package net.minecraft.client.renderer;

import net.minecraft.block.state.IBlockState;

public class BlockRendererDispatcher
{
    public void func_175016_a(IBlockState state, float brightness) {}
}
