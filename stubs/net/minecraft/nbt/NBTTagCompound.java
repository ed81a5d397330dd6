// Stands in for Minecraft's NBTTagCompound: short values by name.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound
{
    private final Map<String, Short> field_74784_a = new HashMap<>();

    public void func_74777_a(String key, short value) { field_74784_a.put(key, value); }

    public short func_74765_d(String key) { return field_74784_a.getOrDefault(key, (short)0); }
}
