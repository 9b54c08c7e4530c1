package app.core.engine.schema.xml.parsing;

/** The parse a check runs in. */
public interface ParseContext {
}
