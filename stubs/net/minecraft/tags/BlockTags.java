// Stand-in.
package net.minecraft.tags;

public interface BlockTags {
    /**
     * A plain string here; Minecraft uses a TagKey.
     */
    String INFINIBURN_OVERWORLD = "minecraft:infiniburn_overworld";
}
