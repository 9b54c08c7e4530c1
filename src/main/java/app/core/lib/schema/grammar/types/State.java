/*
 * A validation state with a single operation, copy, so that alternatives can branch.
 */
package app.core.lib.schema.grammar.types;

/** A validation state; a copy can move on without changing the original. */
public interface State {
    State copy();
}
