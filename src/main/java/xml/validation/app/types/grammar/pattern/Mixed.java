/*
 * Single-child expression whose nullability is exactly its child's; normalizing normalizes the
 * child first and hands it to the builder's mixed, whose return value becomes the result.
 */
package xml.validation.app.types.grammar.pattern;

/** The expression with text allowed around it. */
public class Mixed extends Expression {
    public final Expression first;

    public Mixed(Expression first) {
        this.first = first;
    }

    @Override
    public void accept(Visitor visitor) {
        visitor.visitMixed(this);
    }

    @Override
    public boolean isNullable() {
        return first.isNullable();
    }

    @Override
    public Expression normalize(Builder context) {
        return context.mixed(first.normalize(context));
    }
}
