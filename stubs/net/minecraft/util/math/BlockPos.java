// Stands in for Minecraft's BlockPos: a block's whole-number place.
package net.minecraft.util.math;

public class BlockPos
{
    private final int x, y, z;

    public BlockPos(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }

    public BlockPos(double x, double y, double z) { this(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z)); }

    public int func_177958_n() { return x; }

    public int func_177956_o() { return y; }

    public int func_177952_p() { return z; }

    public BlockPos func_177977_b() { return new BlockPos(x, y - 1, z); }

    @Override
    public boolean equals(Object o) { return o instanceof BlockPos && ((BlockPos)o).x == x && ((BlockPos)o).y == y && ((BlockPos)o).z == z; }

    @Override
    public int hashCode() { return x * 73856093 ^ y * 19349663 ^ z * 83492791; }

    /**
     * Prints "(x, y, z)"; Minecraft prints BlockPos{x=…, y=…, z=…}.
     */
    @Override
    public String toString() { return "(" + x + ", " + y + ", " + z + ")"; }
}
