/*
 * Registers the mod's ore feature and portal item, describes a flat mining dimension as datapack
 * registry entries, and adds ores to that dimension after its chunks are generated. Chunk load
 * events push newly generated chunks from renvelio-namespace levels onto a shared static queue.
 * Level ticks in those levels drain the queue a few chunks at a time by calling the ore feature
 * directly. The registry builder is consumed only in gatherData, where it is written out as JSON.
 * A nested subscriber adds /digdim to move players into and out of the dimension.
 */
package com.renvelio;

import java.util.LinkedList;
import java.util.List;
import java.util.Optional;
import java.util.OptionalLong;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.HolderSet;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.dimension.BuiltinDimensionTypes;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.dimension.LevelStem;
import net.minecraft.world.level.levelgen.FlatLevelSource;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.flat.FlatLayerInfo;
import net.minecraft.world.level.levelgen.flat.FlatLevelGeneratorSettings;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.data.DatapackBuiltinEntriesProvider;
import net.neoforged.neoforge.common.world.BiomeModifier;
import net.neoforged.neoforge.common.world.BiomeModifiers;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.level.ChunkEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

@Mod("renvelio")
public class RenveLio {

    private static RenveLio instance;

    /**
     * Deferred registers hold entries until the constructor attaches them to the mod event bus,
     * and only then are the entries handed to the game.
     */
    public static DeferredRegister<Feature<?>> FEATURES = DeferredRegister.create(Registries.FEATURE, Constants.MOD_ID);
    public static DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, Constants.MOD_ID);
    /**
     * Key of the biome modifier built in BUILDER; it shares the path of the feature but lives in
     * the biome-modifier registry.
     */
    public static final ResourceKey<BiomeModifier> ADD_FEATURES = ResourceKey.create(NeoForgeRegistries.Keys.BIOME_MODIFIERS,
                                                                    ResourceLocation.fromNamespaceAndPath(Constants.MOD_ID, "global_ores"));

    /**
     * These keys tie BUILDER's entries together: the level stem looks up the dimension type and
     * the biome by them.
     */
    public static final ResourceKey<DimensionType> MINING_DIM_TYPE =
            ResourceKey.create(Registries.DIMENSION_TYPE,
                    ResourceLocation.tryBuild("renvelio", "digging_dimension_type"));

    public static final ResourceKey<Biome> BIOME_KEY =
            ResourceKey.create(Registries.BIOME,
                    ResourceLocation.tryBuild("renvelio", "digging_biome"));

    /**
     * The level stem's id becomes the dimension id, so this matches the digging_dimension key that
     * the item and /digdim teleport to.
     */
    public static final ResourceKey<LevelStem> MINING =
            ResourceKey.create(Registries.LEVEL_STEM,
                    ResourceLocation.tryBuild("renvelio", "digging_dimension"));

    /**
     * The dimension type has no fixed time, sky light, no ceiling, and a build range starting at
     * y=-64 and 256 blocks tall, and monsters spawn at light levels 0 to 7; each registry's
     * entries come from its own bootstrap and refer to one another by key.
     */
    private static final RegistrySetBuilder BUILDER = new RegistrySetBuilder()
            .add(Registries.DIMENSION_TYPE, ctx -> ctx.register(MINING_DIM_TYPE, new DimensionType(OptionalLong.empty(), true, false, true, true, 1.0, true, true, -64, 256, 256, BlockTags.INFINIBURN_OVERWORLD, BuiltinDimensionTypes.OVERWORLD_EFFECTS, 0.0F, new DimensionType.MonsterSettings(false, false, UniformInt.of(0, 7), 0))))
            .add(Registries.CONFIGURED_FEATURE, ConfiguredFeaturesGen::bootstrap)
            .add(Registries.PLACED_FEATURE, ModPlacedFeatures::bootstrap)
            .add(Registries.BIOME, BiomeData::bootstrap)
            .add(Registries.LEVEL_STEM, (ctx) -> {
                // Each lookup resolves entries registered by another bootstrap in this builder;
                // getOrThrow aborts the data run if a key is absent.
                HolderGetter<DimensionType> dimTypes = ctx.lookup(Registries.DIMENSION_TYPE);
                HolderGetter<Biome> biomes = ctx.lookup(Registries.BIOME);
                HolderGetter<PlacedFeature> features = ctx.lookup(Registries.PLACED_FEATURE);

                Holder<Biome> biome = biomes.getOrThrow(BIOME_KEY);
                // A single-element list holding the placed ore feature, passed to the flat
                // settings as their placed-feature list.
                List<Holder<PlacedFeature>> globalOres = List.of(features.getOrThrow(ModPlacedFeatures.GLOBAL_ORES_PLACED));
                FlatLevelGeneratorSettings flatSettings = new FlatLevelGeneratorSettings(Optional.empty(), biome, globalOres);
                // Layers stack bottom-up from the dimension's minimum y of -64, so 1+62+76+1 = 140
                // layers put bedrock at -64, deepslate from -63 to -2, stone from -1 to 74 and
                // grass at y=75, just below the y=77 teleport height.
                flatSettings.getLayersInfo().add(new FlatLayerInfo(1, Blocks.BEDROCK));
                flatSettings.getLayersInfo().add(new FlatLayerInfo(62, Blocks.DEEPSLATE));
                flatSettings.getLayersInfo().add(new FlatLayerInfo(76, Blocks.STONE));
                flatSettings.getLayersInfo().add(new FlatLayerInfo(1, Blocks.GRASS_BLOCK));

                // The flat source builds every chunk from these layers, and the stem pairs it with
                // the custom dimension type.
                ChunkGenerator generator = new FlatLevelSource(flatSettings);
                ctx.register(MINING, new LevelStem(dimTypes.getOrThrow(MINING_DIM_TYPE), generator));
            })
            .add(NeoForgeRegistries.Keys.BIOME_MODIFIERS, bootstrap -> {
                        // The modifier adds the same placed ore feature only to the digging biome
                        // during the underground-ores decoration step, so normal generation in
                        // that biome places it too.
                        HolderGetter<Biome> biomes = bootstrap.lookup(Registries.BIOME);
                        HolderGetter<PlacedFeature> placedFeatures = bootstrap.lookup(Registries.PLACED_FEATURE);
                bootstrap.register(
                        ADD_FEATURES,
                        new BiomeModifiers.AddFeaturesBiomeModifier(
                                // Target the digging dimension biome specifically
                                HolderSet.direct(biomes.getOrThrow(BIOME_KEY)),
                                HolderSet.direct(placedFeatures.getOrThrow(ModPlacedFeatures.GLOBAL_ORES_PLACED)),
                                GenerationStep.Decoration.UNDERGROUND_ORES
                        )
                );
    });

    /**
     * Assigned in the constructor; get() works only after registration has run, which is why the
     * tick handler and bootstrap resolve the holder lazily.
     */
    public static DeferredHolder<Feature<?>, GlobalOreFeature> global_ores;
    public static DeferredHolder<Item, ItemPortalRenveLio> portalItem;

    public static boolean hasFeature;

    public RenveLio(ModContainer container, IEventBus modEventBus) {
            FEATURES.register(modEventBus);     // our global_ores feature
            ITEMS.register(modEventBus);        // our portal item

        // Create + register feature
        global_ores = FEATURES.register(
                "global_ores",
                // Call constructor with NoneFeatureConfiguration.CODEC to create the Feature.
                () -> new GlobalOreFeature(NoneFeatureConfiguration.CODEC)
        );
        portalItem = ITEMS.register("portal", ItemPortalRenveLio::new);

        // Listen to the mod event bus
        modEventBus.addListener(this::gatherData);

        // Listen to the game event bus
        NeoForge.EVENT_BUS.register(this);
    }

    /**
     * Runs after every level tick; the namespace check lets only renvelio levels drain the shared
     * queue.
     */
    @SubscribeEvent
    public void onLevelTick(LevelTickEvent.Post event) {

        // Ensure the level on the server
        if (!(event.getLevel() instanceof ServerLevel level)) return;

        // Get the current dimension's resource key
        ResourceKey<Level> dimension = event.getLevel().dimension();

        // If the level is not for my mod, don't continue
        if (!dimension.location().getNamespace().equals("renvelio")) return;

        // Caps ore placement at 4 chunks per tick to spread the work; for example, 10 queued
        // chunks are filled over three ticks as 4, 4 and 2.
        int maxPerTick = 4;
        int processed = 0;

        while (!chunkAccessList.isEmpty() && processed < maxPerTick) {

            // removeFirst gives first-in, first-out order, so chunks are filled in the order they
            // were queued.
            ChunkAccess chunkAccess = chunkAccessList.removeFirst();
            ChunkGenerator generator = level.getChunkSource().getGenerator();

            // position any block in your target chunk at y=50
            BlockPos pos = new BlockPos(
                    chunkAccess.getPos().x * 16,
                    50,
                    chunkAccess.getPos().z * 16
            );

            // The feature is called directly with the chunk's northwest corner at y=50 (chunk x=3
            // gives block x=48), the server level as world and the level's random, with null in
            // the configured-feature and config slots.
            global_ores.get().place(new FeaturePlaceContext(
                    null,                    // no top-level configured feature
                    level,
                    generator,
                    event.getLevel().random,
                    pos,
                    null
            ));

            processed++;
        }
        }

    /**
     * Shared queue between registerChunks, which adds to it, and onLevelTick, which drains it; it
     * is static and held only in memory, and reloaded chunks are never requeued, so chunks still
     * waiting at shutdown are not revisited.
     */
    public static List<ChunkAccess> chunkAccessList = new LinkedList<>();

    @SubscribeEvent
    public void registerChunks(ChunkEvent.Load event) {
        // Get the current dimension's resource key
        ResourceKey<Level> dimension = event.getChunk().getLevel().dimension();

        // If the level is not for my mod, don't continue
        if (!dimension.location().getNamespace().equals("renvelio")) return;

        // Any level in the renvelio namespace qualifies. Only freshly generated chunks are
        // queued, so chunks reloaded from disk don't get ores a second time.
        if (event.isNewChunk()) {
            // The queue holds the ChunkAccess itself, not just its position, until a tick
            // processes it.
            chunkAccessList.add(event.getChunk());
        }
    }

    /**
     * Registered on the mod bus in the constructor, so it runs when data generation fires
     * GatherDataEvent.
     */
    public void gatherData(GatherDataEvent event) {
        DataGenerator gen = event.getGenerator();
        PackOutput packOutput = gen.getPackOutput();

        // Writes the builder's entries as datapack JSON only when server data is being generated,
        // and only entries in the renvelio namespace.
        gen.addProvider(
                event.includeServer(),
                new DatapackBuiltinEntriesProvider(
                        packOutput,
                        event.getLookupProvider(),
                        BUILDER,
                        Set.of(Constants.MOD_ID)
                )
        );
    }

    // /digdim toggles the player between the mining world and the overworld
    @EventBusSubscriber(modid = "renvelio")
    public static class Commands {
        /**
         * Adds a literal /digdim with no arguments and no permission requirement.
         */
        @SubscribeEvent
        public static void registerCommands(RegisterCommandsEvent event) {
            var dispatcher = event.getDispatcher();

            dispatcher.register(
                    net.minecraft.commands.Commands
                            .literal("digdim")
                            .executes(context -> {
                                // getPlayerOrException throws when the source is not a player,
                                // such as the console, and the dispatcher reports that as an
                                // error.
                                ServerPlayer player = context.getSource().getPlayerOrException();
                                ResourceKey<Level> dimKey = ResourceKey.create(Registries.DIMENSION,
                                        ResourceLocation.tryBuild("renvelio", "digging_dimension"));
                                ServerLevel target = player.getServer().getLevel(dimKey);

                                // Returning 0 marks the command as failed when this server has not
                                // loaded the dimension.
                                if (target == null) {
                                    context.getSource().sendFailure(Component.literal("Dimension not found"));
                                    return 0;
                                }

                                // ResourceKey.create returns interned instances, so the reference
                                // comparison matches when the player is already in the digging
                                // dimension.
                                if (player.level().dimension() != dimKey) {
                                    // Enters at the same fixed spot the portal item uses.
                                    player.teleportTo(target, 0.5, 77, 0.5, player.getYRot(), player.getXRot());
                                } else {
                                    target = player.getServer().getLevel(Level.OVERWORLD);
                                    // WORLD_SURFACE gives the first y above the highest non-air
                                    // block at block (0, 0), so the player lands standing on the
                                    // overworld surface.
                                    int height = target.getHeight(Heightmap.Types.WORLD_SURFACE, 0, 0);
                                    player.teleportTo(target, 0.5, height, 0.5, player.getYRot(), player.getXRot());
                                }

                                // A result of 1 counts as one successful execution.
                                return 1;
                            })
            );
        }
    }
}
