/*
 * A leaf outcome that never matches empty. accept dispatches to visitReference.
 */
package app.core;

public class Reference extends Outcome {
    @Override
    public Outcome accept(Visitor visitor) {
        return visitor.visitReference(this);
    }

    @Override
    public boolean isNullable() {
        return false;
    }
}
