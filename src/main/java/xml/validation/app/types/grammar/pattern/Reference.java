/*
 * Childless leaf expression that is never nullable and dispatches to visitReference.
 */
package xml.validation.app.types.grammar.pattern;

public class Reference extends Expression {
    @Override
    public void accept(Visitor visitor) {
        visitor.visitReference(this);
    }

    @Override
    public boolean isNullable() {
        return false;
    }
}
