/*
 * An element pattern that never matches empty. transform is inherited and returns this, so a
 * transform of the enclosing pattern does not rebuild or expand the content pattern.
 */
package app.core.lib.schema.grammar.pattern;

/** An element with its name and content pattern. */
public class ElementPattern extends Pattern {
    public final String name;
    public final Pattern content;

    public ElementPattern(String name, Pattern content) {
        this.name = name;
        this.content = content;
    }

    @Override
    public Object apply(PatternFunction function) {
        return function.visitElement(this);
    }

    @Override
    public boolean isNullable() {
        return false;
    }
}
