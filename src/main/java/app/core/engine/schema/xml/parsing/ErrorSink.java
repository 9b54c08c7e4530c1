package app.core.engine.schema.xml.parsing;

/** Receives the problems a check finds. */
public interface ErrorSink {
}
