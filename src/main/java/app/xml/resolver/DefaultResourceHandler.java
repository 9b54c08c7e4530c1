/*
 * Handler whose refresh resets its loader before the base refresh runs.
 */
package app.xml.resolver;

import app.xml.schema.validation.core.handler.HandlerContext;

public class DefaultResourceHandler extends ResourceHandlerBase
{
	protected DefaultResourceHandler( HandlerContext handlerContext ) 
	{
		super( handlerContext );
	}
	
	/**
	 * The cast throws ClassCastException unless loader is a ResourceLoader.
	 */
	@Override
	protected void refresh()
	{
		( ( ResourceLoader ) loader ).reset();
		super.refresh();
	}
}
