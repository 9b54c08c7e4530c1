/*
 * Base of the outcome tree. Each subtype sends itself to one Visitor method through accept and
 * reports whether it matches the empty sequence. The three shared constants are singletons that
 * builders and validators compare by reference. A new but equivalent instance would therefore not
 * be recognised as NONE, MATCH or EMPTY.
 */
package app.core;

/**
 * An expression of a content model; visitors evaluate it through accept.
 */
public abstract class Outcome {
    /** Matches nothing. */
    public static final Outcome NONE = new Outcome() {
        @Override
        public Outcome accept(Visitor visitor) {
            // NONE dispatches to getNone, not to a visit method.
            return visitor.getNone();
        }

        @Override
        public boolean isNullable() {
            return false;
        }
    };

    /** Matches the empty sequence only. */
    public static final Outcome MATCH = new Outcome() {
        @Override
        public Outcome accept(Visitor visitor) {
            // MATCH dispatches to visitDefault.
            return visitor.visitDefault();
        }

        @Override
        public boolean isNullable() {
            return true;
        }
    };

    /** Matches the empty sequence and any text. */
    public static final Outcome EMPTY = new Outcome() {
        @Override
        public Outcome accept(Visitor visitor) {
            return visitor.visitEmpty();
        }

        @Override
        public boolean isNullable() {
            return true;
        }
    };

    /** Where a visitor may keep what it computed for this outcome. */
    public Object cacheSlot;

    public abstract Outcome accept(Visitor visitor);

    /** True when the outcome can match an empty sequence. */
    public abstract boolean isNullable();
}
