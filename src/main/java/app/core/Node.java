/*
 * A leaf outcome that carries a nullable flag. accept dispatches to visitNode.
 */
package app.core;

/** An element of a content model; its nullable flag is handed to the types made for it. */
public class Node extends Outcome {
    public final boolean nullable;

    public Node(boolean nullable) {
        this.nullable = nullable;
    }

    @Override
    public Outcome accept(Visitor visitor) {
        return visitor.visitNode(this);
    }

    /**
     * Returns false whatever the nullable field holds. The flag has to be read from the field
     * directly.
     */
    @Override
    public boolean isNullable() {
        return false;
    }
}
