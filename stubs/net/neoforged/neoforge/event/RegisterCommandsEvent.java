// Stand-in.
package net.neoforged.neoforge.event;

import net.minecraft.commands.Commands;

public class RegisterCommandsEvent extends net.neoforged.bus.api.Event {
    final Commands dispatcher;

    public RegisterCommandsEvent(Commands dispatcher) { this.dispatcher = dispatcher; }
    /**
     * Commands here, not Brigadier's dispatcher.
     */
    public Commands getDispatcher() { return dispatcher; }
}
