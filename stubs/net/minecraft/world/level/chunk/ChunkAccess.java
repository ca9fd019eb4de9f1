// Stand-in.
package net.minecraft.world.level.chunk;

import net.minecraft.world.level.*;

public record ChunkAccess(Level getLevel, ChunkPos getPos) {}
