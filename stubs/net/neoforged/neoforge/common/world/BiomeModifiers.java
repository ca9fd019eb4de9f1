// Stand-in.
package net.neoforged.neoforge.common.world;

public interface BiomeModifiers {
    /**
     * Only holds its arguments here, while NeoForge's record also adds the features to the
     * matching biomes.
     */
    record AddFeaturesBiomeModifier(Object biomes, Object features, Object step) implements BiomeModifier {}
}
