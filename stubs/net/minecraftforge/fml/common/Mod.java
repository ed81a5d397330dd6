// Stands in for Forge's @Mod and the annotations nested in it.
package net.minecraftforge.fml.common;

public @interface Mod
{
    String modid();

    String name() default "";

    String version() default "";

    String acceptedMinecraftVersions() default "";

    @interface Instance {}

    @interface EventHandler {}

    @interface EventBusSubscriber {}
}
