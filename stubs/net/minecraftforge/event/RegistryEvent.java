// Stands in for Forge's RegistryEvent.
package net.minecraftforge.event;

import net.minecraftforge.registries.IForgeRegistry;

public class RegistryEvent<T>
{
    public static class Register<T> extends RegistryEvent<T>
    {
        /**
         * A fresh registry per event, unlike Forge's shared one.
         */
        private final IForgeRegistry<T> registry = new IForgeRegistry<>();

        public IForgeRegistry<T> getRegistry() { return registry; }
    }
}
