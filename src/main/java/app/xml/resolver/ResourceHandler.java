/*
 * Single-method contract for acting on one resource request.
 */
package app.xml.resolver;

import app.xml.schema.validation.core.model.request.ResourceRequest;

public interface ResourceHandler 
{
	void handle( ResourceRequest resourceRequest );
}
