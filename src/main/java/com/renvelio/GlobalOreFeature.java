package com.renvelio;

import com.mojang.serialization.Codec;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/**
 * Scatters small veins of the overworld's ores through a chunk, turning stone into the ore and
 * deepslate into its deepslate variant.
 */
public class GlobalOreFeature extends Feature<NoneFeatureConfiguration> {

    // From the commonest to the rarest.
    private static final Block[][] ORES = {
            {Blocks.COAL_ORE, Blocks.DEEPSLATE_COAL_ORE}, {Blocks.IRON_ORE, Blocks.DEEPSLATE_IRON_ORE},
            {Blocks.COPPER_ORE, Blocks.DEEPSLATE_COPPER_ORE}, {Blocks.GOLD_ORE, Blocks.DEEPSLATE_GOLD_ORE},
            {Blocks.REDSTONE_ORE, Blocks.DEEPSLATE_REDSTONE_ORE}, {Blocks.LAPIS_ORE, Blocks.DEEPSLATE_LAPIS_ORE},
            {Blocks.DIAMOND_ORE, Blocks.DEEPSLATE_DIAMOND_ORE}, {Blocks.EMERALD_ORE, Blocks.DEEPSLATE_EMERALD_ORE}};

    public GlobalOreFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    // The origin is the chunk's minimum corner; the configuration isn't read.
    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        int minY = context.level().getMinBuildHeight();
        boolean placed = false;
        for (int ore = 0; ore < ORES.length; ore++) {
            for (int vein = 0; vein < 16 - 2 * ore; vein++) {
                // A vein fills part of a 2x2x2 cube in the chunk.
                int x = context.origin().getX() + context.random().nextInt(15);
                int y = minY + context.random().nextInt(context.level().getMaxBuildHeight() - minY - 1);
                int z = context.origin().getZ() + context.random().nextInt(15);
                for (int i = 0; i < 8; i++) {
                    BlockPos pos = new BlockPos(x + i % 2, y + i / 2 % 2, z + i / 4);
                    boolean stone = context.level().getBlockState(pos).is(Blocks.STONE);
                    if ((stone || context.level().getBlockState(pos).is(Blocks.DEEPSLATE)) && context.random().nextBoolean()) {
                        placed |= context.level().setBlock(pos, ORES[ore][stone ? 0 : 1].defaultBlockState(), Block.UPDATE_CLIENTS);
                    }
                }
            }
        }
        return placed;
    }
}
