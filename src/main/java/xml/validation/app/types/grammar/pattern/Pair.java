package xml.validation.app.types.grammar.pattern;

/** First, then second. */
public class Pair extends Expression {
    public final Expression first;
    public final Expression second;

    public Pair(Expression first, Expression second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void accept(Scope scope) {
        scope.visitPair(this);
    }

    @Override
    public boolean isNullable() {
        return first.isNullable() && second.isNullable();
    }

    @Override
    public Expression normalize(Context2 context) {
        return context.attach(first.normalize(context), second.normalize(context));
    }
}
