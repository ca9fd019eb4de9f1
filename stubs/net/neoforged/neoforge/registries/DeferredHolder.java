// Stand-in.
package net.neoforged.neoforge.registries;

public class DeferredHolder<R, T extends R> implements java.util.function.Supplier<T> {
    T value;

    /**
     * The value is never looked up in a registry here, while NeoForge's holder binds itself from
     * its key when get is called.
     */
    public T get() {
        if (value == null) throw new IllegalStateException("Trying to access unbound value");
        return value;
    }
}
