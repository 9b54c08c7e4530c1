/*
 * Base state for an element with several outcome patterns. It stores the context, the outcomes
 * array, the element name and an excess pattern that the caller supplies. excess() returns that
 * stored pattern and does not compute it from the outcomes.
 */
package app.core.lib.schema.grammar.types.evaluate;

import app.core.lib.schema.grammar.pattern.Pattern;
import app.core.lib.schema.grammar.types.State;

/**
 * State of an element whose content is checked against several outcome patterns at once.
 */
public abstract class Node implements State {
    protected final EvalContext context;
    protected final Pattern[] outcomes;
    protected final String name;
    private final Pattern excess;

    /**
     * Keeps the array reference as given, so later changes by the caller are seen here.
     */
    protected Node(EvalContext context, Pattern excess, Pattern[] outcomes, String name) {
        this.context = context;
        this.excess = excess;
        this.outcomes = outcomes;
        this.name = name;
    }

    /** The combined pattern of all outcomes. */
    public Pattern excess() {
        return excess;
    }
}
