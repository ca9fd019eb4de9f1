// Stand-in.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;

/**
 * java.util.Random here, not RandomSource.
 */
public record FeaturePlaceContext<FC>(Object topFeature, ServerLevel level, Object chunkGenerator, java.util.Random random, BlockPos origin, FC config) {}
