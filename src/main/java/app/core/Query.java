/*
 * A leaf outcome that never matches empty. accept dispatches to visitQuery.
 */
package app.core;

public class Query extends Outcome {
    @Override
    public Outcome accept(Visitor visitor) {
        return visitor.visitQuery(this);
    }

    @Override
    public boolean isNullable() {
        return false;
    }
}
