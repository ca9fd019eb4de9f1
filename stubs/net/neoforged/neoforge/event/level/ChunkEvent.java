// Stand-in.
package net.neoforged.neoforge.event.level;

import net.minecraft.world.level.chunk.ChunkAccess;

/**
 * Extends Event directly here, so there is no getLevel, while NeoForge's ChunkEvent extends
 * LevelEvent and exposes the level.
 */
public abstract class ChunkEvent extends net.neoforged.bus.api.Event {
    final ChunkAccess chunk;

    ChunkEvent(ChunkAccess chunk) { this.chunk = chunk; }
    public ChunkAccess getChunk() { return chunk; }

    public static class Load extends ChunkEvent {
        final boolean newChunk;

        public Load(ChunkAccess chunk, boolean newChunk) { super(chunk); this.newChunk = newChunk; }
        public boolean isNewChunk() { return newChunk; }
    }
}
