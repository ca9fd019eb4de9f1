/*
 * Wraps the configured global-ore feature, found under ConfiguredFeaturesGen.GLOBAL_ORES, in a
 * placed feature with an empty modifier list, and registers it under renvelio:global_ores_placed.
 */
package com.renvelio;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

/**
 * Registers the placed global ore feature, with no placement modifiers: it covers the chunk itself.
 */
public class ModPlacedFeatures {
    /**
     * tryBuild gives null only for invalid characters, and this namespace and path are plain
     * lowercase, so the key always has a location.
     */
    public static final ResourceKey<PlacedFeature> GLOBAL_ORES_PLACED =
            ResourceKey.create(Registries.PLACED_FEATURE, ResourceLocation.tryBuild("renvelio", "global_ores_placed"));

    public static void bootstrap(BootstrapContext<PlacedFeature> context) {
        context.register(GLOBAL_ORES_PLACED, new PlacedFeature(
                context.lookup(Registries.CONFIGURED_FEATURE).getOrThrow(ConfiguredFeaturesGen.GLOBAL_ORES), List.of()));
    }
}
