// Stand-in.
package net.minecraft.world.level.dimension;

public interface BuiltinDimensionTypes {
    /**
     * A plain string here; Minecraft uses a ResourceLocation.
     */
    String OVERWORLD_EFFECTS = "minecraft:overworld";
}
