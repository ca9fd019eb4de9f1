// Stand-in.
package net.minecraft.world.level.block;

public interface Block {
    int UPDATE_CLIENTS = 2;

    /**
     * Returns the block itself here; Minecraft returns a BlockState.
     */
    default Block defaultBlockState() { return this; }
    default boolean is(Block block) { return this == block; }
}
