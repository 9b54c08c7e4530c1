/*
 * Tests a resolver that answers schema lookups from an in-memory map keyed by target namespace,
 * and answers null for anything not in the map. The `resolver` helper builds each instance with
 * one namespace, whose document is parsed from a string constant, under the base URI "mem:/". One
 * test feeds the resolver to a JAXP SchemaFactory, so the `xs:import` in MAIN is met from the map
 * and not from its schemaLocation. The others check that warnings and errors are forwarded to an
 * optional listener, and that refreshing a handler makes its loader read an id again.
 */
package app.xml.resolver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.ls.LSInput;
import org.w3c.dom.ls.LSResourceResolver;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;

import app.xml.schema.validation.core.handler.ResourceEventListener;

public class ResourceResolverTest {
    /**
     * Declares `code` as `xs:int`; that type lets the import test tell a used declaration from one
     * that was never loaded.
     */
    private static final String TYPES = "<xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema'"
            + " targetNamespace='urn:types' elementFormDefault='qualified'>"
            + "<xs:element name='code' type='xs:int'/></xs:schema>";
    /**
     * The import names types.xsd, which exists nowhere, so MAIN compiles only if the resolver
     * supplies the urn:types document.
     */
    private static final String MAIN = "<xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema'"
            + " xmlns:t='urn:types' targetNamespace='urn:main' elementFormDefault='qualified'>"
            + "<xs:import namespace='urn:types' schemaLocation='types.xsd'/>"
            + "<xs:element name='order'><xs:complexType><xs:sequence><xs:element ref='t:code'/>"
            + "</xs:sequence></xs:complexType></xs:element></xs:schema>";

    private static Element parse(String xml) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Without namespace awareness the DOM would keep `xs:schema` as a plain name, and the
        // stored element would carry no namespace URIs.
        factory.setNamespaceAware(true);
        return factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement();
    }

    private static CachedResourceResolver resolver(ResourceEventListener delegate) throws Exception {
        Map<String, CollectingVisitor> documents = new HashMap<>();
        // The map key is the target namespace, not a file name; the second argument is the system
        // id handed back to the parser.
        documents.put("urn:types", new CollectingVisitor(parse(TYPES), "mem:/types.xsd"));
        // The "mem:/" base given here is what `getBaseURI` returns in the first test.
        return new CachedResourceResolver(delegate, "mem:/", documents);
    }

    @Test
    public void registeredNamespaceIsServedFromMemory() throws Exception {
        CachedResourceResolver resolver = resolver(null);
        // The lookup goes by namespace alone: the "elsewhere.xsd" location and the loopback base
        // URI passed in have no effect on what is returned.
        LSInput input = resolver.resolveResource(XMLConstants.W3C_XML_SCHEMA_NS_URI, "urn:types", null,
                "elsewhere.xsd", "http://127.0.0.1/base/");
        assertEquals("mem:/", input.getBaseURI());
        assertEquals("mem:/types.xsd", input.getSystemId());
        // The source used single quotes and the check expects double quotes, so the string data is
        // a fresh serialization of the parsed element.
        assertTrue(input.getStringData().contains("targetNamespace=\"urn:types\""));
        // A null answer for an unknown or missing namespace tells the parser to fall back to its
        // own resolution.
        assertNull(resolver.resolveResource(XMLConstants.W3C_XML_SCHEMA_NS_URI, "urn:other", null, "x.xsd", null));
        assertNull(resolver.resolveResource(XMLConstants.W3C_XML_SCHEMA_NS_URI, null, null, "x.xsd", null));
        assertNull(resolver.resolveEntity(null, "x.dtd"));
        // The resolver serves as its own LSResourceResolver.
        assertSame(resolver, resolver.getResourceResolver());
    }

    @Test
    public void schemaImportsResolveThroughTheCache() throws Exception {
        SchemaFactory factory = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
        factory.setResourceResolver(resolver(null).getResourceResolver());
        Schema schema = factory.newSchema(new StreamSource(new StringReader(MAIN)));
        schema.newValidator().validate(new StreamSource(new StringReader(
                "<order xmlns='urn:main' xmlns:t='urn:types'><t:code>42</t:code></order>")));
        // Validating "forty" must fail against `xs:int`, which shows the imported declaration
        // really took part in validation.
        try {
            schema.newValidator().validate(new StreamSource(new StringReader(
                    "<order xmlns='urn:main' xmlns:t='urn:types'><t:code>forty</t:code></order>")));
            fail("the imported type must be checked");
        } catch (SAXException expected) {
        }
    }

    @Test
    public void warningsAndErrorsGoToTheDelegateIfAny() throws Exception {
        List<String> heard = new ArrayList<>();
        // The listener records each call as one string, so both call order and content can be
        // compared in a single assertion.
        ResourceEventListener delegate = new ResourceEventListener() {
            @Override
            public void warning(Locator[] locators, String message) {
                heard.add("warning " + message);
            }

            @Override
            public void error(Locator[] locators, String message, Exception cause) {
                heard.add("error " + message + " " + cause.getMessage());
            }

            @Override
            public LSResourceResolver getResourceResolver() {
                return null;
            }

            @Override
            public InputSource resolveEntity(String publicId, String systemId) {
                return null;
            }
        };
        CachedResourceResolver resolver = resolver(delegate);
        resolver.warning(new Locator[0], "deprecated");
        resolver.error(new Locator[0], "broken", new IllegalStateException("cause"));
        // The error entry ends with the cause's own message, so forwarding passes the exception
        // along as well as the text.
        assertEquals(List.of("warning deprecated", "error broken cause"), heard);

        // With no delegate, both calls must return quietly, even when the cause is null.
        CachedResourceResolver silent = resolver(null);
        silent.warning(new Locator[0], "deprecated");
        silent.error(new Locator[0], "broken", null);
    }

    @Test
    public void refreshMakesTheLoaderReadAgain() {
        DefaultResourceHandler handler = new DefaultResourceHandler(null) {
        };
        // The handler's `loader` field is read directly and cast, so the test drives the same
        // loader that `refresh` acts on.
        ResourceLoader loader = (ResourceLoader) handler.loader;
        List<String> reads = new ArrayList<>();
        loader.load("a.xsd", id -> reads.add(id));
        loader.load("a.xsd", id -> reads.add(id));
        // The second load of "a.xsd" does not call the reader, so the loader remembers ids it has
        // already read.
        assertEquals(1, reads.size());
        // After `refresh` the same id is read again, taking the count from 1 to 2.
        handler.refresh();
        loader.load("a.xsd", id -> reads.add(id));
        assertEquals(2, reads.size());
    }
}
