// Stand-in.
package net.minecraft.core;

public interface HolderGetter<T> {
    <V> Holder<V> getOrThrow(net.minecraft.resources.ResourceKey<V> key);
}
