/*
 * Immutable namespace and local name with value equality, suitable for use as a hash key.
 */
package xml.validation.app.types.grammar.names;

import java.util.Objects;

/** Namespace and local name as a map key. */
public final class NameKey {
    private final String namespace;
    private final String localName;

    public NameKey(String namespace, String localName) {
        this.namespace = namespace;
        this.localName = localName;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof NameKey)) {
            return false;
        }
        NameKey key = (NameKey) other;
        // Objects.equals lets a null namespace or local name match another null.
        return Objects.equals(namespace, key.namespace) && Objects.equals(localName, key.localName);
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so equal keys always have equal hashes.
        return Objects.hash(namespace, localName);
    }
}
