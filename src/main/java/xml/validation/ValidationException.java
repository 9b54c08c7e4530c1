/*
 * SAX parse exception that keeps the reader's position from the locator and adds an ErrorDetail.
 */
package xml.validation;

import org.xml.sax.Locator;
import org.xml.sax.SAXParseException;

public class ValidationException extends SAXParseException
{
	/**
	 * Stored as given, so it may be null.
	 */
	private ErrorDetail detail;

	public ValidationException(Locator locator,String message,ErrorDetail detail){
		super(message,locator);

		this.detail=detail;
	}

	public ErrorDetail getDetail(){
		return detail;
	}
}
