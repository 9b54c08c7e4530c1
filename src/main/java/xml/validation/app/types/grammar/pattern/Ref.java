/*
 * Reference node that passes both nullability and normalization straight to its target.
 */
package xml.validation.app.types.grammar.pattern;

/** A named reference to another expression; normalize replaces it by that expression. */
public class Ref extends Expression {
    public final Expression first;

    public Ref(Expression first) {
        this.first = first;
    }

    @Override
    public void accept(Visitor visitor) {
        visitor.visitRef(this);
    }

    @Override
    public boolean isNullable() {
        return first.isNullable();
    }

    @Override
    public Expression normalize(Builder context) {
        // Returns the target's normalized form itself, so no Ref remains in a normalized tree.
        return first.normalize(context);
    }
}
