// Stand-in.
package net.minecraft.world.level.levelgen.flat;

import java.util.*;

public record FlatLevelGeneratorSettings(Object structureOverrides, Object biome, Object features, List<FlatLayerInfo> getLayersInfo) {
    public FlatLevelGeneratorSettings(Object structureOverrides, Object biome, Object features) { this(structureOverrides, biome, features, new ArrayList<>()); }
}
