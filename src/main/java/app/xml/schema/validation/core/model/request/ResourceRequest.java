package app.xml.schema.validation.core.model.request;

/** A request for a resource, handed to a ResourceHandler. */
public interface ResourceRequest {
}
