/*
 * Holds an immutable namespace and local-name pair and tests candidate names against it.
 */
package xml.validation.app.types.grammar.pattern;

/** Element names a node accepts; a null namespace or local name accepts any. */
public class NameFilter {
    private final String namespace;
    private final String localName;

    public NameFilter(String namespace, String localName) {
        this.namespace = namespace;
        this.localName = localName;
    }

    public boolean matches(String namespace, String localName) {
        // Equality is checked on the stored side, so a null argument fails any non-null part; for
        // example, (null, "b") matches ("urn:x", "b") and ("", "b") but not ("", "a").
        return (this.namespace == null || this.namespace.equals(namespace))
                && (this.localName == null || this.localName.equals(localName));
    }
}
