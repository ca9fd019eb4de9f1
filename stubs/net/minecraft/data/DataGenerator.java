// Stand-in.
package net.minecraft.data;

import net.neoforged.neoforge.common.data.DatapackBuiltinEntriesProvider;

/**
 * addProvider returns nothing in this stub, while Minecraft's addProvider returns the provider it
 * was given.
 */
public record DataGenerator(PackOutput getPackOutput, java.util.List<DatapackBuiltinEntriesProvider> providers) {
    public void addProvider(boolean run, DatapackBuiltinEntriesProvider provider) { if (run) providers.add(provider); }
}
