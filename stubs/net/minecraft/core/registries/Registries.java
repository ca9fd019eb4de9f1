// Stand-in.
package net.minecraft.core.registries;

import net.minecraft.resources.*;

public interface Registries {
    ResourceKey<?> FEATURE = key("worldgen/feature"), ITEM = key("item"), DIMENSION_TYPE = key("dimension_type"),
            CONFIGURED_FEATURE = key("worldgen/configured_feature"), PLACED_FEATURE = key("worldgen/placed_feature"),
            BIOME = key("worldgen/biome"), LEVEL_STEM = key("dimension"), DIMENSION = LEVEL_STEM;

    /**
     * Parent is null here; Minecraft uses minecraft:root.
     */
    private static ResourceKey<?> key(String name) { return ResourceKey.create(null, ResourceLocation.tryBuild("minecraft", name)); }
}
