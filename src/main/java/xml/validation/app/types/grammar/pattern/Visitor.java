/*
 * Double-dispatch callbacks: each expression's accept calls the one method named for its own class
 * and passes itself. The visitEmpty, visitVoid and visitAny callbacks take no argument, so for
 * those an implementation learns only the kind, never an instance.
 */
package xml.validation.app.types.grammar.pattern;

/** Visitor over expressions. */
public interface Visitor {
    void visitEmpty();

    void visitInterleave(Interleave node);

    void visitNode(Node node);

    void visitVoid();

    void visitReference(Reference node);

    void visitMarker(Marker node);

    void visitQuery(Query node);

    void visitGroup(Group node);

    void visitAny();

    void visitRef(Ref node);

    void visitSymbol(Symbol node);

    void visitIntersection(Intersection node);

    void visitWrapper(Wrapper node);

    void visitOneOrMore(OneOrMore node);

    void visitMixed(Mixed node);

    void visitChoice(Choice node);
}
