// Stand-in.
package net.minecraft.world.level;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;

public abstract class Level {
    public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, ResourceLocation.tryBuild("minecraft", "overworld"));
    public final boolean isClientSide;
    /**
     * java.util.Random here; Minecraft's Level holds a RandomSource.
     */
    public final java.util.Random random = new java.util.Random();
    final ResourceKey<Level> dimension;

    protected Level(ResourceKey<Level> dimension, boolean isClientSide) { this.dimension = dimension; this.isClientSide = isClientSide; }
    public ResourceKey<Level> dimension() { return dimension; }
}
