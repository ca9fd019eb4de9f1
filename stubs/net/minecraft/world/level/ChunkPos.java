// Stand-in.
package net.minecraft.world.level;

/**
 * No equals or hashCode here, so positions compare by identity, while Minecraft's ChunkPos
 * compares x and z.
 */
public class ChunkPos {
    public final int x, z;

    public ChunkPos(int x, int z) { this.x = x; this.z = z; }
}
