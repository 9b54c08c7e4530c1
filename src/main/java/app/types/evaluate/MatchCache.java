/*
 * Holds a mutable, package-visible table from NameKey to Entry, where each Entry pairs a grammar
 * pattern Node with an Expression kept as falseState; code in this package fills and reads it.
 */
package app.types.evaluate;

import java.util.HashMap;
import java.util.Map;

import xml.validation.app.types.grammar.names.NameKey;
import xml.validation.app.types.grammar.pattern.Expression;
import xml.validation.app.types.grammar.pattern.Node;

/** Analyses of one expression, by start-tag name, for names that matched a single node. */
final class MatchCache {
    final Map<NameKey, Entry> table = new HashMap<>();

    static final class Entry {
        final Node node;
        final Expression falseState;

        Entry(Node node, Expression falseState) {
            this.node = node;
            this.falseState = falseState;
        }
    }
}
