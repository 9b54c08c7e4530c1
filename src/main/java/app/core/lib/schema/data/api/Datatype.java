package app.core.lib.schema.data.api;

/** A datatype that text in a schema can be checked against. */
public interface Datatype {
}
