// Stand-in.
package net.minecraft.world.entity.player;

public interface Player {
    net.minecraft.server.MinecraftServer getServer();
    float getYRot();
    float getXRot();
}
