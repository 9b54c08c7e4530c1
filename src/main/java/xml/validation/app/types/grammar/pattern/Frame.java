package xml.validation.app.types.grammar.pattern;

/** The expression with text allowed around it. */
public class Frame extends Expression {
    public final Expression first;

    public Frame(Expression first) {
        this.first = first;
    }

    @Override
    public void accept(Scope scope) {
        scope.visitFrame(this);
    }

    @Override
    public boolean isNullable() {
        return first.isNullable();
    }

    @Override
    public Expression normalize(Context2 context) {
        return context.frame(first.normalize(context));
    }
}
