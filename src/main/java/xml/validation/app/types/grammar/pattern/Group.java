/*
 * Sequence node. It is nullable only when both sides are, and normalize rebuilds it through
 * Builder.group.
 */
package xml.validation.app.types.grammar.pattern;

/** First, then second. */
public class Group extends Expression {
    public final Expression first;
    public final Expression second;

    public Group(Expression first, Expression second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void accept(Visitor visitor) {
        visitor.visitGroup(this);
    }

    @Override
    public boolean isNullable() {
        // Example: Group(TOP, Choice(TOP, x)) is nullable, but Group(TOP, BOTTOM) is not.
        return first.isNullable() && second.isNullable();
    }

    @Override
    public Expression normalize(Builder context) {
        // After normalizing, a child that became TOP is dropped and one that became BOTTOM makes
        // the whole group BOTTOM.
        return context.group(first.normalize(context), second.normalize(context));
    }
}
