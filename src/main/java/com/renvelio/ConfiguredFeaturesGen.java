/*
 * Declares the key for the mod's ore configured feature and, during registry bootstrap, binds that
 * key to the global_ores feature with an empty configuration, so placed features can refer to it.
 */
package com.renvelio;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

public class ConfiguredFeaturesGen {
    public static final ResourceKey<ConfiguredFeature<?, ?>> GLOBAL_ORES =
            registerKey("global_ores_configure");

    /**
     * tryBuild returns null for an invalid id; here the namespace and path are fixed lowercase
     * literals, so the key is always built.
     */
    private static ResourceKey<ConfiguredFeature<?, ?>> registerKey(String name) {
        return ResourceKey.create(Registries.CONFIGURED_FEATURE,
                ResourceLocation.tryBuild("renvelio", name));
    }

    /**
     * Run by the RegistrySetBuilder in RenveLio; get() resolves the deferred feature, so the
     * feature registry must already be filled.
     */
    public static void bootstrap(BootstrapContext<ConfiguredFeature<?, ?>> context) {
        // Provide a default NoneFeatureConfiguration instance
        context.register(GLOBAL_ORES, new ConfiguredFeature<>(RenveLio.global_ores.get(), new NoneFeatureConfiguration()));
    }
}
