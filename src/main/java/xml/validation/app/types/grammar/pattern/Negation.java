package xml.validation.app.types.grammar.pattern;

/** A named reference to another expression; normalize replaces it by that expression. */
public class Negation extends Expression {
    public final Expression first;

    public Negation(Expression first) {
        this.first = first;
    }

    @Override
    public void accept(Scope scope) {
        scope.visitNegation(this);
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
