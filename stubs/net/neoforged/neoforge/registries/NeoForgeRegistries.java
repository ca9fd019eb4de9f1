// Stand-in.
package net.neoforged.neoforge.registries;

import net.minecraft.resources.*;

/**
 * Holds only the biome modifier registry key, built here with a null parent registry and typed as
 * ResourceKey<?>, unlike NeoForge, which makes it a registry key under the root registry.
 */
public interface NeoForgeRegistries {
    interface Keys {
        ResourceKey<?> BIOME_MODIFIERS = ResourceKey.create(null, ResourceLocation.fromNamespaceAndPath("neoforge", "biome_modifier"));
    }
}
