// Stand-in.
package net.minecraft.resources;

import java.util.*;

public record ResourceKey<T>(ResourceLocation registry, ResourceLocation location) {
    static final Map<ResourceKey<?>, ResourceKey<?>> KEYS = new HashMap<>();

    /**
     * A null registry key gives a null registry name here, where Minecraft's create reads the
     * registry key's location, so null fails. Equal keys still come back as one shared instance,
     * but the plain HashMap here is not synchronized, unlike Minecraft's concurrent intern map.
     */
    public static <T> ResourceKey<T> create(ResourceKey<?> registry, ResourceLocation location) {
        return (ResourceKey<T>) KEYS.computeIfAbsent(new ResourceKey<>(registry == null ? null : registry.location, location), key -> key);
    }
}
