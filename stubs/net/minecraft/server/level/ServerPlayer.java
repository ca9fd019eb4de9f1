// Stand-in.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;

public class ServerPlayer implements net.minecraft.world.entity.player.Player {
    ServerLevel level;
    double x, y, z;
    float yRot, xRot;

    public ServerPlayer(ServerLevel level) { this.level = level; }
    public ServerLevel level() { return level; }
    public MinecraftServer getServer() { return level.getServer(); }
    public float getYRot() { return yRot; }
    public float getXRot() { return xRot; }
    public int chunkX() { return (int) Math.floor(x) >> 4; }
    public int chunkZ() { return (int) Math.floor(z) >> 4; }
    /**
     * Prints only dimension and position here, unlike Minecraft's entity string.
     */
    public String toString() { return level.dimension().location() + " " + x + " " + y + " " + z; }

    public void teleportTo(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
        this.level = level; this.x = x; this.y = y; this.z = z; this.yRot = yRot; this.xRot = xRot;
        level.loadChunk(chunkX(), chunkZ());
    }
}
