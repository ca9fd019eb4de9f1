/*
 * Starts the stub server on a temporary folder and drives the mod through digdim, the portal item,
 * chunk loads and ticks. It then checks the printed position or the ores placed. The mod loads
 * only at the first start in the JVM, so its holders and RenveLio's static chunk list persist
 * between tests.
 */
package com.renvelio;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RenveLioTest {
    @TempDir
    Path out;

    static int digdim(ServerPlayer player) {
        return player.getServer().commands().execute("digdim", new CommandSourceStack(player));
    }

    static void use(ServerPlayer player, Level level) { RenveLio.portalItem.get().use(level, player, InteractionHand.MAIN_HAND); }

    @Test
    void loadRegistersTheFeatureAndThePortal() throws Exception {
        MinecraftServer.start(out, true);
        assertInstanceOf(GlobalOreFeature.class, RenveLio.global_ores.get());
        assertInstanceOf(ItemPortalRenveLio.class, RenveLio.portalItem.get());
    }

    @Test
    void dataGenerationWritesTheSixEntriesOnlyWithServerData() throws Exception {
        // Without server data no data folder is written, and digdim must return 0.
        ServerPlayer alone = MinecraftServer.start(out, false);
        assertFalse(Files.exists(out.resolve("data")));
        assertEquals(0, digdim(alone));
        MinecraftServer.start(out, true);
        // The first start wrote nothing, so all six files come from the second start.
        assertEquals(6, Files.walk(out).filter(Files::isRegularFile).count());
    }

    @Test
    void digdimTogglesThePlayer() throws Exception {
        ServerPlayer player = MinecraftServer.start(out, true);
        digdim(player);
        assertEquals("renvelio:digging_dimension 0.5 77.0 0.5", player.toString());
        digdim(player);
        // The start-up overworld's four grass layers fill y -64 to -61, so -60 is the lowest air
        // height.
        assertEquals("minecraft:overworld 0.5 -60.0 0.5", player.toString());
    }

    @Test
    void portalTeleportsOnTheServerOnly() throws Exception {
        ServerPlayer player = MinecraftServer.start(out, true);
        // A client-side level must leave the player at the origin.
        use(player, new Level(Level.OVERWORLD, true) {});
        assertEquals("minecraft:overworld 0.0 0.0 0.0", player.toString());
        use(player, player.level());
        assertEquals("renvelio:digging_dimension 0.5 77.0 0.5", player.toString());
    }

    @Test
    void newChunksOfTheDiggingLevelGetOresFourPerTick() throws Exception {
        ServerPlayer player = MinecraftServer.start(out, true);
        ServerLevel overworld = player.level();
        // Drops chunks loaded by earlier tests.
        RenveLio.chunkAccessList.clear();
        use(player, overworld);
        ServerLevel digging = player.level();
        overworld.loadChunk(6, 0);
        for (int x = 1; x < 6; x++) digging.loadChunk(x, 0);
        // Digging chunks 0 (loaded by the teleport) to 5 are new. At four per tick, the first tick
        // reaches chunks 0 to 3. The placed map accumulates, so after the second tick it holds all
        // six chunks. Overworld chunk 6 must never appear.
        for (Set<Integer> expected : List.of(Set.of(0, 1, 2, 3), Set.of(0, 1, 2, 3, 4, 5))) {
            player.getServer().tickServer();
            Set<Integer> chunks = new HashSet<>();
            // Each ore replaced stone or deepslate, with its variant.
            digging.placed.forEach((pos, ore) -> {
                int y = pos.getY();
                // An ore at y = -2 must be the deepslate variant, and one at y = -1 the plain one.
                assertTrue(ore.toString().endsWith("_ORE") && y > -64 && y < 75 && ore.toString().startsWith("DEEPSLATE_") == y < -1);
                chunks.add(pos.getX() >> 4);
            });
            assertEquals(expected, chunks);
        }
    }
}
