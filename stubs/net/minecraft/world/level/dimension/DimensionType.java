// Stand-in.
package net.minecraft.world.level.dimension;

/**
 * Any values are accepted here, while Minecraft's record throws IllegalStateException unless
 * height is at least 16, height and minY are multiples of 16, and logicalHeight is at most height.
 */
public record DimensionType(java.util.OptionalLong fixedTime, boolean hasSkyLight, boolean hasCeiling, boolean ultraWarm,
        boolean natural, double coordinateScale, boolean bedWorks, boolean respawnAnchorWorks, int minY, int height,
        int logicalHeight, Object infiniburn, Object effectsLocation, float ambientLight, MonsterSettings monsterSettings) {
    public record MonsterSettings(boolean piglinSafe, boolean hasRaids, Object monsterSpawnLightTest, int monsterSpawnBlockLightLimit) {}
}
