package app.xml.schema.validation.core.handler;

/** What a resource handler runs in. */
public interface HandlerContext {
}
