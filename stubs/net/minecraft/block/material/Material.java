// Stands in for Minecraft's Material: the kinds that the mod and the stand-in's blocks name.
package net.minecraft.block.material;

public class Material
{
    public static final Material field_151579_a = new Material(), field_151576_e = new Material(), field_151592_s = new Material(), field_151581_o = new Material(), field_151590_u = new Material();
}
