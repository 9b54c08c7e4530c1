/*
 * Immutable pairing of a DOM schema element with the system id string it came from; both values
 * are returned exactly as given to the constructor.
 */
package app.xml.resolver;

import org.w3c.dom.Element;

/** A schema document kept in memory, with the system id it was read from. */
public class CollectingVisitor {
    private final Element document;
    private final String source;

    public CollectingVisitor(Element document, String source) {
        this.document = document;
        this.source = source;
    }

    public Element getDocument() {
        return document;
    }

    public String getSource() {
        return source;
    }
}
