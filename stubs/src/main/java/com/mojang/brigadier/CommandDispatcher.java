// Stand-in for the host's Brigadier library: holds the command tree, parses input and runs commands.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.*;

public class CommandDispatcher<S> {
    private final List<LiteralArgumentBuilder<S>> roots = new ArrayList<>();

    public LiteralArgumentBuilder<S> register(LiteralArgumentBuilder<S> command) {
        for (LiteralArgumentBuilder<S> root : roots) {
            if (root.getLiteral().equals(command.getLiteral())) {
                command.getArguments().forEach(root::then);
                if (command.getCommand() != null) root.executes(command.getCommand());
                return root;
            }
        }
        roots.add(command);
        return command;
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        StringReader reader = new StringReader(input);
        Map<String, Object> arguments = new HashMap<>();
        List<? extends ArgumentBuilder<S, ?>> nodes = roots;
        for (boolean atRoot = true; ; atRoot = false) {
            int start = reader.getCursor();
            ArgumentBuilder<S, ?> match = null;
            CommandSyntaxException error = null;
            // Literals are tried before arguments; the first child that parses wins.
            for (ArgumentBuilder<S, ?> node : nodes.stream()
                    .sorted(Comparator.comparing(n -> n instanceof RequiredArgumentBuilder)).toList()) {
                reader.setCursor(start);
                try {
                    if (node.parse(reader, arguments)) {
                        if (reader.canRead() && reader.peek() != ' ') throw new CommandSyntaxException(
                            "Expected whitespace to end one argument, but found trailing data", input, reader.getCursor());
                        // This stub takes the first child that parses, while Brigadier itself
                        // parses every candidate child and prefers a parse that reaches the end of
                        // the input without errors.
                        match = node;
                        break;
                    }
                } catch (CommandSyntaxException e) {
                    if (error == null) error = e;
                }
            }
            if (match == null) {
                if (error != null && !atRoot) throw error;
                throw new CommandSyntaxException(atRoot ? "Unknown command" : "Incorrect argument for command", input, start);
            }
            if (!reader.canRead()) {
                Command<S> command = match.getCommand();
                if (command == null) throw new CommandSyntaxException("Unknown command", input, reader.getCursor());
                return command.run(new CommandContext<>(source, arguments));
            }
            reader.skip();
            nodes = match.getArguments();
        }
    }
}
