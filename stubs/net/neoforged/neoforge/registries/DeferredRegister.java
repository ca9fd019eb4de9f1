// Stand-in.
package net.neoforged.neoforge.registries;

import java.util.*;

public record DeferredRegister<T>(List<Runnable> entries) {
    public static class RegisterEvent extends net.neoforged.bus.api.Event {}

    /**
     * Registry and namespace ignored here, unlike NeoForge.
     */
    public static <T> DeferredRegister<T> create(Object registry, String namespace) { return new DeferredRegister<>(new ArrayList<>()); }

    public <I extends T> DeferredHolder<T, I> register(String name, java.util.function.Supplier<? extends I> supplier) {
        DeferredHolder<T, I> holder = new DeferredHolder<>();
        entries.add(() -> holder.value = supplier.get());
        return holder;
    }

    public void register(net.neoforged.bus.api.IEventBus bus) { bus.addListener(RegisterEvent.class, event -> entries.forEach(Runnable::run)); }
}
