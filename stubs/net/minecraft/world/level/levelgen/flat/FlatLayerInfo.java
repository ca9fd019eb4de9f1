// Stand-in.
package net.minecraft.world.level.levelgen.flat;

import net.minecraft.world.level.block.Block;

/**
 * getBlockState returns the Block itself here, not its default BlockState as in Minecraft.
 */
public record FlatLayerInfo(int getHeight, Block getBlockState) {}
