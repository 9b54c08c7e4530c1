/*
 * Expression node requiring both subexpressions to match the same content; it is nullable only
 * when both are, and normalizing builds the result through the builder's intersection from
 * normalized children.
 */
package xml.validation.app.types.grammar.pattern;

/** Both sides at once. */
public class Intersection extends Expression {
    public final Expression first;
    public final Expression second;

    public Intersection(Expression first, Expression second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void accept(Visitor visitor) {
        visitor.visitIntersection(this);
    }

    @Override
    public boolean isNullable() {
        return first.isNullable() && second.isNullable();
    }

    @Override
    public Expression normalize(Builder context) {
        return context.intersection(first.normalize(context), second.normalize(context));
    }
}
