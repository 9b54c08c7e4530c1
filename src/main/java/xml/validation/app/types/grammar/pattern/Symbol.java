/*
 * Childless leaf expression that is never nullable and dispatches to visitSymbol.
 */
package xml.validation.app.types.grammar.pattern;

public class Symbol extends Expression {
    @Override
    public void accept(Visitor visitor) {
        visitor.visitSymbol(this);
    }

    @Override
    public boolean isNullable() {
        return false;
    }
}
