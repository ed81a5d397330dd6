// Stands in for Forge's IForgeRegistry: it remembers what it is given.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IForgeRegistry<V>
{
    public final List<V> entries = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public void registerAll(V... values) { entries.addAll(Arrays.asList(values)); }
}
