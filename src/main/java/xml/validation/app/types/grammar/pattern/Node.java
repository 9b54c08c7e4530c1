/*
 * Element expression pairing a fixed name filter with public content; it is never nullable, since
 * an element always has to occur, and it keeps whatever normalize it inherits rather than
 * overriding it.
 */
package xml.validation.app.types.grammar.pattern;

/** An element: the names it accepts and its content expression. */
public class Node extends Expression {
    public final Expression first;
    private final NameFilter nameFilter;

    public Node(NameFilter nameFilter, Expression first) {
        this.nameFilter = nameFilter;
        this.first = first;
    }

    public NameFilter getNameFilter() {
        return nameFilter;
    }

    @Override
    public void accept(Visitor visitor) {
        visitor.visitNode(this);
    }

    @Override
    public boolean isNullable() {
        return false;
    }
}
