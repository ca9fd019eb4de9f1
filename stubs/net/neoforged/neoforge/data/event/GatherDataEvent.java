// Stand-in.
package net.neoforged.neoforge.data.event;

import net.minecraft.data.DataGenerator;

public class GatherDataEvent extends net.neoforged.bus.api.Event {
    final DataGenerator generator;
    final boolean includeServer;

    public GatherDataEvent(DataGenerator generator, boolean includeServer) { this.generator = generator; this.includeServer = includeServer; }
    public DataGenerator getGenerator() { return generator; }
    public boolean includeServer() { return includeServer; }
    /**
     * Always null here; NeoForge gives a CompletableFuture of lookups.
     */
    public Object getLookupProvider() { return null; }
}
