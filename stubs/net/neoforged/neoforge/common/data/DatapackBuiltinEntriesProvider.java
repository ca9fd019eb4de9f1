// Stand-in.
package net.neoforged.neoforge.common.data;

import java.nio.file.*;
import java.util.*;

import net.minecraft.resources.ResourceKey;

public record DatapackBuiltinEntriesProvider(net.minecraft.data.PackOutput output, Object registries, net.minecraft.core.RegistrySetBuilder builder, Set<String> modIds) {
    public Map<ResourceKey<?>, Object> run() throws java.io.IOException {
        Map<ResourceKey<?>, Object> entries = builder.build();
        for (ResourceKey<?> key : entries.keySet()) {
            Path file = output.getOutputFolder().resolve("data/" + key.location().getNamespace() + "/" + key.registry().getPath() + "/" + key.location().getPath() + ".json");
            // Writes toString text here, not codec-encoded JSON as in NeoForge.
            if (modIds.contains(key.location().getNamespace())) Files.writeString(Files.createDirectories(file.getParent()).resolve(file.getFileName()), entries.get(key).toString());
        }
        return entries;
    }
}
