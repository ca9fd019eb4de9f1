// Stand-in.
package net.minecraft.data.worldgen;

import java.util.Map;

import net.minecraft.core.*;
import net.minecraft.resources.ResourceKey;

public record BootstrapContext<T>(Map<ResourceKey<?>, Object> entries) implements HolderGetter<Object> {
    public <V> Holder<V> register(ResourceKey<V> key, V value) {
        entries.put(key, value);
        return new Holder<>(value);
    }

    /**
     * Registry ignored here; every lookup reads the same map.
     */
    public <S> HolderGetter<S> lookup(Object registry) { return (HolderGetter) this; }

    public <V> Holder<V> getOrThrow(ResourceKey<V> key) {
        if (!entries.containsKey(key)) throw new IllegalStateException("Missing " + key);
        return new Holder<>((V) entries.get(key));
    }
}
