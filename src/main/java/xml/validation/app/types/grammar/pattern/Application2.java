package xml.validation.app.types.grammar.pattern;

/** One or more repeats. */
public class Application2 extends Expression {
    public final Expression first;

    public Application2(Expression first) {
        this.first = first;
    }

    @Override
    public void accept(Scope scope) {
        scope.visitApplication(this);
    }

    @Override
    public boolean isNullable() {
        return first.isNullable();
    }

    @Override
    public Expression normalize(Context2 context) {
        return new Application2(first.normalize(context));
    }
}
