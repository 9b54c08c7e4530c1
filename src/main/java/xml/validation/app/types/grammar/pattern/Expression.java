/*
 * Base of the content-model tree. BOTTOM and TOP are shared singletons identified by reference,
 * and subclasses dispatch to the visitor and answer nullability.
 */
package xml.validation.app.types.grammar.pattern;

/**
 * An expression of a content model; visitors walk it through accept.
 */
public abstract class Expression {
    /** Matches nothing. */
    public static final Expression BOTTOM = new Expression() {
        // BOTTOM reports itself to visitors through visitVoid.
        @Override
        public void accept(Visitor visitor) {
            visitor.visitVoid();
        }

        @Override
        public boolean isNullable() {
            return false;
        }
    };

    /** Matches the empty sequence only. */
    public static final Expression TOP = new Expression() {
        // TOP reports itself through visitEmpty and is the only leaf here that is nullable.
        @Override
        public void accept(Visitor visitor) {
            visitor.visitEmpty();
        }

        @Override
        public boolean isNullable() {
            return true;
        }
    };

    /** Where an analysis may keep what it computed for this expression. */
    public Object cache;

    /**
     * Each subclass calls exactly one visitor method for its own kind, so a visitor can tell nodes
     * apart without instanceof.
     */
    public abstract void accept(Visitor visitor);

    /** True when the expression can match an empty sequence. */
    public abstract boolean isNullable();

    /**
     * The expression with its wrappers and refs expanded, rebuilt through the context; leaves
     * and nodes stay as they are.
     */
    public Expression normalize(Builder context) {
        // BOTTOM and TOP use this default and keep their identity, which the Builder's == checks
        // rely on.
        return this;
    }
}
