/*
 * Matches a node only when that exact object is in the stored array, since identity decides and
 * not equals; an empty array matches nothing.
 */
package app.types.evaluate;

import app.core.Node;

/** A token that matches the given nodes. */
public class NodeSetMatcher extends AbstractNodeMatcher {
    /**
     * The array given to the constructor is stored as it is, so later writes to it change what
     * matches.
     */
    public final Node[] nodes;

    public NodeSetMatcher(Node... nodes) {
        this.nodes = nodes;
    }

    @Override
    public boolean matchesNode(Node node) {
        for (Node each : nodes) {
            if (each == node) {
                return true;
            }
        }
        return false;
    }
}
