/*
 * Immutable namespace and local name pair. It defines no equals or hashCode, so two instances
 * compare by identity.
 */
package xml.validation.app.types.grammar.names;

/** The name of a start tag. */
public class Declaration {
    public final String namespace;
    public final String localName;

    public Declaration(String namespace, String localName) {
        this.namespace = namespace;
        this.localName = localName;
    }
}
