/*
 * Base matcher in which every check returns false. A subclass that overrides nothing therefore
 * matches no leaf, is not empty text and is not inclusive. Each method is asked about one leaf
 * kind only.
 */
package app.types.evaluate;

import app.core.Marker;
import app.core.Node;
import app.core.Query;
import app.core.Reference;
import app.core.Symbol;

/**
 * A token checked against the leaves of an outcome; every check defaults to false, so a subclass
 * overrides only the leaves it matches.
 */
public abstract class AbstractNodeMatcher {
    /**
     * Receives app.core.Node, not the evaluate Node state of the same simple name.
     */
    public boolean matchesNode(Node node) {
        return false;
    }

    public boolean matchesReference(Reference reference) {
        return false;
    }

    public boolean matchesMarker(Marker marker) {
        return false;
    }

    public boolean matchesQuery(Query query) {
        return false;
    }

    public boolean matchesSymbol(Symbol symbol) {
        return false;
    }

    /** True when the token is text that any-text outcomes take. */
    public boolean isEmpty() {
        return false;
    }

    /** True when the outcome before the token stays possible beside the one after it. */
    public boolean isInclusive() {
        return false;
    }
}
