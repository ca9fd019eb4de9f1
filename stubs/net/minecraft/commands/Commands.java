// Stand-in.
package net.minecraft.commands;

import java.util.*;
import java.util.function.ToIntFunction;

public class Commands {
    public record CommandContext(CommandSourceStack getSource) {}

    public record LiteralArgumentBuilder(String literal, ToIntFunction<CommandContext> command) {
        public LiteralArgumentBuilder executes(ToIntFunction<CommandContext> command) { return new LiteralArgumentBuilder(literal, command); }
    }

    final Map<String, ToIntFunction<CommandContext>> commands = new HashMap<>();

    public static LiteralArgumentBuilder literal(String name) { return new LiteralArgumentBuilder(name, null); }
    public void register(LiteralArgumentBuilder command) { commands.put(command.literal(), command.command()); }

    /**
     * Input must equal a literal exactly; unknown input returns 0, where Brigadier throws.
     */
    public int execute(String input, CommandSourceStack source) { return commands.getOrDefault(input, context -> 0).applyAsInt(new CommandContext(source)); }
}
