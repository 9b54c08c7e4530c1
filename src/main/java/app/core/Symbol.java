/*
 * A leaf outcome that never matches empty. accept dispatches to visitSymbol.
 */
package app.core;

public class Symbol extends Outcome {
    @Override
    public Outcome accept(Visitor visitor) {
        return visitor.visitSymbol(this);
    }

    @Override
    public boolean isNullable() {
        return false;
    }
}
