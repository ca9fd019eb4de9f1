/*
 * Builds the digging dimension's biome and registers it under RenveLio.BIOME_KEY in one bootstrap
 * call. The biome has no precipitation, a fixed temperature and downfall, set fog, water and sky
 * colours, no mob spawns and empty generation settings.
 */
package com.renvelio;

import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.BiomeSpecialEffects;
import net.minecraft.world.level.biome.MobSpawnSettings;

/**
 * Registers the digging biome, with no features of its own: the ores come through the biome modifier.
 */
public class BiomeData {
    public static void bootstrap(BootstrapContext<Biome> context) {
        context.register(RenveLio.BIOME_KEY, new Biome.BiomeBuilder()
                .hasPrecipitation(false)
                .temperature(0.8F)
                .downfall(0.4F)
                .specialEffects(new BiomeSpecialEffects.Builder()
                        .fogColor(0xC0D8FF)
                        .waterColor(0x3F76E4)
                        .waterFogColor(0x050533)
                        .skyColor(0x78A7FF)
                        .build())
                .mobSpawnSettings(MobSpawnSettings.EMPTY)
                .generationSettings(BiomeGenerationSettings.EMPTY)
                .build());
    }
}
