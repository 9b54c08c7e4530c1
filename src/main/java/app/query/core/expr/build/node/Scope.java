/*
 * An empty class with no fields, constructors or methods of its own.
 */
package app.query.core.expr.build.node;

public class Scope {
}
