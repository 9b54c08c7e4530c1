/*
 * Repetition node whose nullability follows its child.
 */
package xml.validation.app.types.grammar.pattern;

/** One or more repeats. */
public class OneOrMore extends Expression {
    public final Expression first;

    public OneOrMore(Expression first) {
        this.first = first;
    }

    @Override
    public void accept(Visitor visitor) {
        visitor.visitOneOrMore(this);
    }

    @Override
    public boolean isNullable() {
        return first.isNullable();
    }

    @Override
    public Expression normalize(Builder context) {
        // Built directly instead of through the builder, so only the child is normalized and the
        // repeat itself is always kept.
        return new OneOrMore(first.normalize(context));
    }
}
