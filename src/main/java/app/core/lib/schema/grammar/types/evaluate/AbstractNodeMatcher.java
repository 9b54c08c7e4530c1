/*
 * Base for matchers that test a node against one kind of pattern. Every check here returns false,
 * so a subclass overrides only the kinds it accepts and rejects the rest by default.
 */
package app.core.lib.schema.grammar.types.evaluate;

import app.core.lib.schema.grammar.pattern.DataPattern;
import app.core.lib.schema.grammar.pattern.ElementPattern;
import app.core.lib.schema.grammar.pattern.ForeignPattern;
import app.core.lib.schema.grammar.pattern.TextPattern;
import app.core.lib.schema.grammar.pattern.ValuePattern;

public abstract class AbstractNodeMatcher {
    public boolean matchesElement(ElementPattern handler) {
        return false;
    }

    /**
     * Package-private, unlike the other checks, so only classes in this package can override or
     * call it.
     */
    boolean matchesEmpty() {
        return false;
    }

    public boolean matchesText(TextPattern handler) {
        return false;
    }

    public boolean matchesValue(ValuePattern handler) {
        return false;
    }

    public boolean matchesData(DataPattern handler) {
        return false;
    }

    public boolean matchesForeign(ForeignPattern handler) {
        return false;
    }

    public boolean matchesAnything() {
        return false;
    }
}
