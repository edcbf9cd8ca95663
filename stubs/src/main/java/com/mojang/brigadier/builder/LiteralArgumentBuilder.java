// Stand-in for the host's Brigadier library: a node matching one fixed word.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.StringReader;
import java.util.Map;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
    private final String literal;

    private LiteralArgumentBuilder(String literal) {
        this.literal = literal;
    }

    public static <S> LiteralArgumentBuilder<S> literal(String name) {
        return new LiteralArgumentBuilder<>(name);
    }

    public String getLiteral() { return literal; }

    /**
     * In Brigadier, the built LiteralCommandNode does this matching, not the builder, using the
     * same whole-word rule.
     */
    @Override
    public boolean parse(StringReader reader, Map<String, Object> values) {
        String rest = reader.getRemaining();
        if (!rest.equals(literal) && !rest.startsWith(literal + " ")) return false;
        reader.setCursor(reader.getCursor() + literal.length());
        return true;
    }
}
