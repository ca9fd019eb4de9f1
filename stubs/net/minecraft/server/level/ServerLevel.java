// Stand-in.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.chunk.*;
import net.minecraft.world.level.dimension.LevelStem;
import net.minecraft.world.level.levelgen.*;
import net.minecraft.world.level.levelgen.flat.FlatLayerInfo;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.ChunkEvent;

public class ServerLevel extends Level {
    public record ServerChunkCache(ChunkGenerator getGenerator) {}

    public final Map<BlockPos, Block> placed = new HashMap<>();
    final Set<List<Integer>> loaded = new HashSet<>();
    final MinecraftServer server;
    final LevelStem stem;

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, LevelStem stem) {
        super(dimension, false);
        this.server = server;
        this.stem = stem;
    }

    public MinecraftServer getServer() { return server; }
    public ServerChunkCache getChunkSource() { return new ServerChunkCache(stem.generator()); }
    /**
     * Fixed here; Minecraft reads the bounds from the dimension type.
     */
    public int getMinBuildHeight() { return -64; }
    public int getMaxBuildHeight() { return 320; }
    /**
     * Flags are ignored here, unlike Minecraft.
     */
    public boolean setBlock(BlockPos pos, Block state, int flags) { return placed.put(pos, state) != state; }

    public Block getBlockState(BlockPos pos) {
        int y = pos.getY() + 64;
        for (FlatLayerInfo layer : ((FlatLevelSource) stem.generator()).settings().getLayersInfo()) {
            if (y >= 0 && (y -= layer.getHeight()) < 0) return placed.getOrDefault(pos, layer.getBlockState());
        }
        return placed.getOrDefault(pos, Blocks.AIR);
    }

    /**
     * Heightmap type ignored here; it always scans down from the top for air.
     */
    public int getHeight(Heightmap.Types type, int x, int z) {
        int y = getMaxBuildHeight();
        while (y > -64 && getBlockState(new BlockPos(x, y - 1, z)).is(Blocks.AIR)) y--;
        return y;
    }

    // A chunk's first load posts ChunkEvent.Load as a new chunk.
    public void loadChunk(int x, int z) {
        if (loaded.add(List.of(x, z))) NeoForge.EVENT_BUS.post(new ChunkEvent.Load(new ChunkAccess(this, new ChunkPos(x, z)), true));
    }
}
