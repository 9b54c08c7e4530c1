/*
 * Base of the pattern tree. Each kind sends itself to one PatternFunction method through apply and
 * reports whether it can match empty. Composite kinds also rebuild themselves through a
 * PatternBuilder. NONE and EMPTY are singletons that the builder checks by reference.
 */
package app.core.lib.schema.grammar.pattern;

/**
 * A content pattern of a schema grammar; visitors walk it through apply.
 */
public abstract class Pattern {
    /** The pattern that nothing matches. */
    public static final Pattern NONE = new Pattern() {
        @Override
        public Object apply(PatternFunction function) {
            // NONE dispatches to visitNotAllowed.
            return function.visitNotAllowed();
        }

        @Override
        public boolean isNullable() {
            return false;
        }
    };

    /** The pattern that also matches an empty content. */
    public static final Pattern EMPTY = new Pattern() {
        @Override
        public Object apply(PatternFunction function) {
            return function.visitEmpty();
        }

        @Override
        public boolean isNullable() {
            return true;
        }
    };

    public abstract Object apply(PatternFunction function);

    /** True when the pattern can match an empty sequence. */
    public abstract boolean isNullable();

    /**
     * Rebuilds the pattern through the builder with references expanded; leaves and elements stay
     * as they are.
     */
    public Pattern transform(PatternBuilder builder) {
        // Leaves return themselves, so a transformed tree shares them with the original.
        return this;
    }
}
