/*
 * Abstract base giving each resource handler its fixed HandlerContext and a replaceable loader,
 * plus a refresh hook for subclasses to override.
 */
package app.xml.resolver;

import app.xml.schema.validation.core.handler.HandlerContext;

/** Base of the resource handlers: the context they run in and the loader they read through. */
public abstract class ResourceHandlerBase {
    protected final HandlerContext handlerContext;
    /**
     * Starts as a new ResourceLoader for each handler; as a non-final Object field, it can be
     * replaced by a subclass.
     */
    protected Object loader = new ResourceLoader();

    protected ResourceHandlerBase(HandlerContext handlerContext) {
        this.handlerContext = handlerContext;
    }

    /** Run when the resources may have changed; the base keeps nothing of its own to drop. */
    protected void refresh() {
    }
}
