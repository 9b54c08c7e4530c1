/*
 * Receives warnings and errors from schema reading, each with its locators, and supplies resolvers
 * for referenced resources.
 */
package app.xml.schema.validation.core.handler;

import org.w3c.dom.ls.LSResourceResolver;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;

/** Hears what reading a schema reports and resolves the resources it refers to. */
public interface ResourceEventListener extends EntityResolver {
    void warning(Locator[] locators, String message);

    void error(Locator[] locators, String message, Exception cause);

    LSResourceResolver getResourceResolver();

    /**
     * Redeclared without a throws clause, so implementations cannot throw the checked SAX or IO
     * exceptions that EntityResolver allows.
     */
    @Override
    InputSource resolveEntity(String publicId, String systemId);
}
