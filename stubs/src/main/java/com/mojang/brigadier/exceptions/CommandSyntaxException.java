// Stand-in for the host's Brigadier library: a command parse or usage error.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    private final String input;
    private final int cursor;

    public CommandSyntaxException(String message) {
        this(message, null, -1);
    }

    public CommandSyntaxException(String message, String input, int cursor) {
        super(message);
        this.input = input;
        this.cursor = cursor;
    }

    /**
     * Brigadier returns a Message here, not a String.
     */
    public String getRawMessage() { return super.getMessage(); }

    @Override
    public String getMessage() {
        if (input == null || cursor < 0) return getRawMessage();
        int from = Math.max(0, cursor - 10);
        return getRawMessage() + " at position " + cursor + ": " + (from > 0 ? "..." : "")
            + input.substring(from, cursor) + "<--[HERE]";
    }
}
