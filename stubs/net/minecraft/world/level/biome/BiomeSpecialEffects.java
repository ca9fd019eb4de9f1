// Stand-in.
package net.minecraft.world.level.biome;

public record BiomeSpecialEffects() {
    public static class Builder {
        public Builder fogColor(int color) { return this; }
        public Builder waterColor(int color) { return this; }
        public Builder waterFogColor(int color) { return this; }
        public Builder skyColor(int color) { return this; }
        /**
         * Colours discarded here; Minecraft requires all four.
         */
        public BiomeSpecialEffects build() { return new BiomeSpecialEffects(); }
    }
}
