package app.core.engine.schema.xml.model;

/** Where a value or element was met. */
public interface Occurrence {
}
