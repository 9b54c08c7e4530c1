/*
 * Supplies schema resources from an in-memory map keyed by namespace URI, wrapping each cached
 * document and its source in a ResourceInput bound to one fixed base URI. Warnings and errors go
 * to an optional delegate, and the object returns itself as its resolver.
 */
package app.xml.resolver;

import java.util.Map;

import org.w3c.dom.ls.LSInput;
import org.w3c.dom.ls.LSResourceResolver;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;

import app.xml.schema.validation.core.handler.ResourceEventListener;

public class CachedResourceResolver implements ResourceEventListener,
		LSResourceResolver {
	/**
	 * Held by reference from the caller, so entries added later are seen by lookups.
	 */
	private Map<String, CollectingVisitor> resourceMap;

	private ResourceEventListener delegate;

	private String baseUri;

	public CachedResourceResolver(final ResourceEventListener delegateListener,
			final String baseUri,
			final Map<String, CollectingVisitor> aDocumentMap) {
		super();
		this.delegate = delegateListener;
		this.baseUri = baseUri;
		this.resourceMap = aDocumentMap;
	}

	@Override
	public void warning(final Locator[] locators, final String string) {
		if (this.delegate != null) {
			this.delegate.warning(locators, string);
		}
	}

	/** Serves the cached document registered for the namespace URI, if any. */
	@Override
	public LSInput resolveResource(final String aType,
			final String aNamespaceURI, final String aPublicId,
			final String aSystemId, final String aBaseURI) {

		// Only the namespace is used; public ID, system ID and the passed base URI are ignored.
		final CollectingVisitor dom = this.resourceMap.get(aNamespaceURI);

		LSInput input = null;
		if (dom != null) {
			input = new ResourceInput(this.baseUri, dom.getDocument(),
					dom.getSource());
		}

		// Null here lets the parser resolve the resource itself.
		return input;
	}

	@Override
	public void error(final Locator[] arg0, final String arg1,
			final Exception arg2) {
		if (this.delegate != null) {
			this.delegate.error(arg0, arg1, arg2);
		}
	}

	@Override
	public LSResourceResolver getResourceResolver() {
		return this;
	}

	@Override
	public InputSource resolveEntity(final String arg0, final String arg1) {
		return null;
	}
}
