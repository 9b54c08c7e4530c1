/*
 * Expression node holding two subexpressions that may match in either order; it can match nothing
 * only when both can, and normalizing rebuilds it through the builder from normalized children.
 */
package xml.validation.app.types.grammar.pattern;

/** Both sides in any order. */
public class Interleave extends Expression {
    public final Expression first;
    public final Expression second;

    public Interleave(Expression first, Expression second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void accept(Visitor visitor) {
        visitor.visitInterleave(this);
    }

    @Override
    public boolean isNullable() {
        return first.isNullable() && second.isNullable();
    }

    @Override
    public Expression normalize(Builder context) {
        return context.interleave(first.normalize(context), second.normalize(context));
    }
}
