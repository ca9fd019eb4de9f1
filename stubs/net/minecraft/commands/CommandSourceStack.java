// Stand-in.
package net.minecraft.commands;

import net.minecraft.server.level.ServerPlayer;

public record CommandSourceStack(ServerPlayer player) {
    public ServerPlayer getPlayerOrException() {
        // Throws IllegalStateException here; Minecraft throws CommandSyntaxException.
        if (player == null) throw new IllegalStateException("A player is required to run this command here");
        return player;
    }

    public void sendFailure(net.minecraft.network.chat.Component message) { System.out.println(message.getString()); }
}
