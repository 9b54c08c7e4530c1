/*
 * Implements the DOM LS input interface over an in-memory schema element, turning the element into
 * XML text only when the text is first asked for and then keeping that text. The character stream
 * is built from that text unless a reader was set, while the byte stream, encoding and other
 * properties only hold what their setters store. The base URI and system id come from the
 * constructor and may be overwritten later.
 */
package app.xml.resolver;

import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Element;
import org.w3c.dom.ls.LSInput;

/** Input that serves an in-memory schema element as text; the text is made on first read. */
public class ResourceInput implements LSInput {
    private final Element element;
    private String baseURI;
    private String systemId;
    private String publicId;
    private String stringData;
    private Reader characterStream;
    private InputStream byteStream;
    private String encoding;
    private boolean certifiedText;

    public ResourceInput(String baseURI, Element element, String systemId) {
        this.baseURI = baseURI;
        this.element = element;
        this.systemId = systemId;
    }

    @Override
    public String getStringData() {
        // Serialization runs at most once: after it, or after setStringData, the cached string is
        // returned; with no element and no string set, the result is null.
        if (stringData == null && element != null) {
            try {
                // A default transformer copies the element to text unchanged, and the XML
                // declaration is left off so only the element markup is produced.
                Transformer transformer = TransformerFactory.newInstance().newTransformer();
                transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
                StringWriter writer = new StringWriter();
                transformer.transform(new DOMSource(element), new StreamResult(writer));
                stringData = writer.toString();
            } catch (TransformerException e) {
                // Transformer failures are rethrown unchecked, because the interface method
                // declares no checked exceptions.
                throw new IllegalStateException(e);
            }
        }
        return stringData;
    }

    @Override
    public void setStringData(String stringData) {
        this.stringData = stringData;
    }

    @Override
    public Reader getCharacterStream() {
        // A reader set through the setter takes precedence; otherwise each call returns a new
        // reader at the start of the string data, so two calls never share a read position.
        return characterStream != null ? characterStream : new StringReader(getStringData());
    }

    @Override
    public void setCharacterStream(Reader characterStream) {
        this.characterStream = characterStream;
    }

    @Override
    public InputStream getByteStream() {
        return byteStream;
    }

    @Override
    public void setByteStream(InputStream byteStream) {
        this.byteStream = byteStream;
    }

    @Override
    public String getSystemId() {
        return systemId;
    }

    @Override
    public void setSystemId(String systemId) {
        this.systemId = systemId;
    }

    @Override
    public String getPublicId() {
        return publicId;
    }

    @Override
    public void setPublicId(String publicId) {
        this.publicId = publicId;
    }

    @Override
    public String getBaseURI() {
        return baseURI;
    }

    @Override
    public void setBaseURI(String baseURI) {
        this.baseURI = baseURI;
    }

    @Override
    public String getEncoding() {
        return encoding;
    }

    @Override
    public void setEncoding(String encoding) {
        this.encoding = encoding;
    }

    @Override
    public boolean getCertifiedText() {
        return certifiedText;
    }

    @Override
    public void setCertifiedText(boolean certifiedText) {
        this.certifiedText = certifiedText;
    }
}
