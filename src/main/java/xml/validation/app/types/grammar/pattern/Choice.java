/*
 * Alternation node. It is nullable if either side is, and normalize rebuilds it through
 * Builder.choice.
 */
package xml.validation.app.types.grammar.pattern;

/** Either side. */
public class Choice extends Expression {
    public final Expression first;
    public final Expression second;

    public Choice(Expression first, Expression second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void accept(Visitor visitor) {
        visitor.visitChoice(this);
    }

    @Override
    public boolean isNullable() {
        // Example: Choice(TOP, x) is nullable for any x.
        return first.isNullable() || second.isNullable();
    }

    @Override
    public Expression normalize(Builder context) {
        // Children are normalized first, so folding runs bottom-up. Choice(Group(BOTTOM, y), x)
        // first becomes Choice(BOTTOM, x) and then x.
        return context.choice(first.normalize(context), second.normalize(context));
    }
}
