/*
 * Childless leaf expression that never matches empty content and dispatches to visitMarker.
 */
package xml.validation.app.types.grammar.pattern;

public class Marker extends Expression {
    @Override
    public void accept(Visitor visitor) {
        visitor.visitMarker(this);
    }

    @Override
    public boolean isNullable() {
        return false;
    }
}
