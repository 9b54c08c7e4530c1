package xml.validation;

/** More about a validation error than its message. */
public class ErrorDetail {
}
