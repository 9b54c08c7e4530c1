/*
 * A leaf outcome that never matches empty. accept dispatches to visitMarker.
 */
package app.core;

public class Marker extends Outcome {
    @Override
    public Outcome accept(Visitor visitor) {
        return visitor.visitMarker(this);
    }

    @Override
    public boolean isNullable() {
        return false;
    }
}
