// Stand-in.
package net.minecraft.world.level.biome;

public record Biome() {
    public static class BiomeBuilder {
        public BiomeBuilder hasPrecipitation(boolean hasPrecipitation) { return this; }
        public BiomeBuilder temperature(float temperature) { return this; }
        public BiomeBuilder downfall(float downfall) { return this; }
        public BiomeBuilder specialEffects(BiomeSpecialEffects effects) { return this; }
        public BiomeBuilder mobSpawnSettings(MobSpawnSettings mobSpawnSettings) { return this; }
        public BiomeBuilder generationSettings(BiomeGenerationSettings generationSettings) { return this; }
        /**
         * Settings are discarded here; Minecraft keeps them and rejects missing ones.
         */
        public Biome build() { return new Biome(); }
    }
}
