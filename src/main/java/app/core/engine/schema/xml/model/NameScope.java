package app.core.engine.schema.xml.model;

/** The names in scope where a value is read. */
public interface NameScope {
}
