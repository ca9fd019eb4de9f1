// Stand-in.
package net.minecraft.core;

import java.util.*;
import java.util.function.Consumer;

import net.minecraft.data.worldgen.BootstrapContext;

public class RegistrySetBuilder {
    final List<Consumer<BootstrapContext>> bootstraps = new ArrayList<>();

    /**
     * Registry ignored here: every bootstrap fills one shared map, unlike Minecraft.
     */
    public <T> RegistrySetBuilder add(Object registry, Consumer<BootstrapContext<T>> bootstrap) {
        bootstraps.add((Consumer) bootstrap);
        return this;
    }

    public Map<net.minecraft.resources.ResourceKey<?>, Object> build() {
        BootstrapContext<?> context = new BootstrapContext<>(new HashMap<>());
        bootstraps.forEach(bootstrap -> bootstrap.accept(context));
        return context.entries();
    }
}
