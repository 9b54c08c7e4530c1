/*
 * Childless leaf expression that is never nullable and dispatches to visitQuery.
 */
package xml.validation.app.types.grammar.pattern;

public class Query extends Expression {
    @Override
    public void accept(Visitor visitor) {
        visitor.visitQuery(this);
    }

    @Override
    public boolean isNullable() {
        return false;
    }
}
