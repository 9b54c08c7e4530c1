/*
 * Transparent single-child node: nullability and normalization both pass straight to the wrapped
 * expression.
 */
package xml.validation.app.types.grammar.pattern;

/** A wrapper around another expression; normalize replaces it by that expression. */
public class Wrapper extends Expression {
    public final Expression first;

    public Wrapper(Expression first) {
        this.first = first;
    }

    @Override
    public void accept(Visitor visitor) {
        visitor.visitWrapper(this);
    }

    @Override
    public boolean isNullable() {
        return first.isNullable();
    }

    @Override
    public Expression normalize(Builder context) {
        // Because the wrapped expression's normalized form is returned directly, a normalized tree
        // never contains a Wrapper.
        return first.normalize(context);
    }
}
