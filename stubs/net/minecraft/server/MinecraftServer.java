// Stand-in for the server, and the game's start.
package net.minecraft.server;

import java.nio.file.Path;
import java.util.*;

import com.renvelio.RenveLio;
import net.minecraft.commands.*;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.dimension.LevelStem;
import net.minecraft.world.level.levelgen.*;
import net.minecraft.world.level.levelgen.flat.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.registries.DeferredRegister;

public record MinecraftServer(Map<ResourceKey<Level>, ServerLevel> levels, Commands commands) {
    static IEventBus modBus;

    public ServerLevel getLevel(ResourceKey<Level> dimension) { return levels.get(dimension); }
    /**
     * Posts only LevelTickEvent.Post per level; Minecraft's tick also runs each level and posts
     * Pre events.
     */
    public void tickServer() { levels.values().forEach(level -> NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.tick.LevelTickEvent.Post(level))); }

    // Loads the mod once, as its registers are static.
    public static ServerPlayer start(Path out, boolean includeServer) throws Exception {
        if (modBus == null) {
            modBus = BusBuilder.builder().build();
            new RenveLio(new net.neoforged.fml.ModContainer(), modBus);
            for (Class<?> subscriber : RenveLio.class.getClasses())
                if (subscriber.isAnnotationPresent(net.neoforged.fml.common.EventBusSubscriber.class)) NeoForge.EVENT_BUS.register(subscriber);
            modBus.post(new DeferredRegister.RegisterEvent());
        }
        DataGenerator generator = new DataGenerator(new PackOutput(out), new ArrayList<>());
        modBus.post(new net.neoforged.neoforge.data.event.GatherDataEvent(generator, includeServer));
        // The overworld here is always a flat stem of four grass-block layers, unlike Minecraft's
        // generated one.
        Map<ResourceKey<?>, Object> stems = new HashMap<>(Map.of(Level.OVERWORLD, new LevelStem(null,
                new FlatLevelSource(new FlatLevelGeneratorSettings(null, null, null, List.of(new FlatLayerInfo(4, Blocks.GRASS_BLOCK)))))));
        // Levels come from the entries that data generation returns, not from loaded datapacks as
        // in Minecraft.
        for (var provider : generator.providers()) stems.putAll(provider.run());
        MinecraftServer server = new MinecraftServer(new HashMap<>(), new Commands());
        // A stem's key names its level.
        stems.forEach((key, stem) -> {
            if (stem instanceof LevelStem levelStem) server.levels.put((ResourceKey) key, new ServerLevel(server, (ResourceKey) key, levelStem));
        });
        NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.RegisterCommandsEvent(server.commands));
        return new ServerPlayer(server.getLevel(Level.OVERWORLD));
    }

    public static void main(String[] args) throws Exception {
        ServerPlayer player = start(Path.of("target/generated"), true);
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String line = in.nextLine();
            boolean console = line.startsWith("console ");
            try {
                if (line.equals("use")) RenveLio.portalItem.get().use(player.level(), player, InteractionHand.MAIN_HAND);
                else if (line.equals("tick")) player.getServer().tickServer();
                else player.getServer().commands.execute(line.substring(console ? 8 : 0),
                        new CommandSourceStack(console ? null : player));
            } catch (RuntimeException e) {
                System.out.println(e.getMessage());
            }
            long ores = player.level().placed.keySet().stream().filter(pos -> pos.getX() >> 4 == player.chunkX() && pos.getZ() >> 4 == player.chunkZ()).count();
            System.out.println(player + ", ores in chunk: " + ores);
        }
    }
}
