package xml.validation.app.types.grammar.pattern;

/** A wrapper around another expression; normalize replaces it by that expression. */
public class Binding extends Expression {
    public final Expression first;

    public Binding(Expression first) {
        this.first = first;
    }

    @Override
    public void accept(Scope scope) {
        scope.visitBinding(this);
    }

    @Override
    public boolean isNullable() {
        return first.isNullable();
    }

    @Override
    public Expression normalize(Context2 context) {
        return first.normalize(context);
    }
}
