/*
 * A Node state that tracks several element patterns at once, with one outcome pattern per element.
 * Outcomes start as each element's content built through the context's pattern builder and stay
 * index-aligned with nodes. activeNodes picks the elements whose outcome is nullable. copy
 * duplicates only the outcome array.
 */
package app.core.lib.schema.grammar.types.evaluate;

import app.core.lib.schema.grammar.pattern.ElementPattern;
import app.core.lib.schema.grammar.pattern.Pattern;
import app.core.lib.schema.grammar.pattern.PatternBuilder;
import app.core.lib.schema.grammar.types.State;

public final class NodeGroup extends Node {
    public final ElementPattern[] nodes;

    public NodeGroup(EvalContext ctx, Pattern excess, ElementPattern[] nodes) {
        this(ctx, excess, buildOutcomes(nodes, ctx.patternBuilder), nodes);
    }

    private static Pattern[] buildOutcomes(ElementPattern[] nodes, PatternBuilder handler) {
        Pattern[] result = new Pattern[nodes.length];
        for (int i = 0; i < nodes.length; i++) {
            // Index i of the result belongs to nodes[i]. This alignment is what activeNodes relies
            // on.
            result[i] = nodes[i].content.transform(handler);
        }
        return result;
    }

    public NodeGroup(EvalContext ctx, Pattern excess, Pattern[] outcomes, ElementPattern[] nodes) {
        // The name comes from nodes[0], so nodes must be non-empty; an empty array throws
        // ArrayIndexOutOfBoundsException.
        super(ctx, excess, outcomes, nodes[0].name);
        this.nodes = nodes;
    }

    /** Returns the element patterns whose outcome is nullable. */
    public final ElementPattern[] activeNodes() {
        int count = 0;
        for (int i = 0; i < outcomes.length; i++) {
            if (outcomes[i].isNullable()) {
                count++;
            }
        }
        // The first pass only counts, so the result array is sized exactly. For example, three
        // outcomes with nullable ones at 0 and 2 give {nodes[0], nodes[2]}.
        if (count == 0) {
            return new ElementPattern[0];
        }
        ElementPattern[] bags = new ElementPattern[count];
        int index = 0;
        for (int i = 0; i < outcomes.length; i++) {
            if (outcomes[i].isNullable()) {
                bags[index] = nodes[i];
                index++;
            }
        }
        return bags;
    }

    @Override
    public State copy() {
        Pattern[] newOutcomes = new Pattern[outcomes.length];
        // Copying the outcome array means later changes to the copy's outcomes leave this state
        // untouched. The nodes array reference is passed on unchanged.
        System.arraycopy(outcomes, 0, newOutcomes, 0, outcomes.length);
        return new NodeGroup(context, excess(), newOutcomes, nodes);
    }
}
