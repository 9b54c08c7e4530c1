/*
 * Has one method per outcome kind. Each returns an outcome, so a visitor can rebuild or simplify a
 * tree while it walks it.
 */
package app.core;

/** Visitor over outcomes that yields a new outcome. */
public interface Visitor {
    /**
     * Called by the accept of NONE. MATCH calls visitDefault instead, and EMPTY calls visitEmpty.
     */
    Outcome getNone();

    Outcome visitInterleave(Interleave interleave);

    Outcome visitNode(Node node);

    Outcome visitEmpty();

    Outcome visitReference(Reference reference);

    Outcome visitMarker(Marker marker);

    Outcome visitQuery(Query query);

    Outcome visitGroup(Group group);

    Outcome visitDefault();

    Outcome visitRef(Ref ref);

    Outcome visitSymbol(Symbol symbol);

    Outcome visitMixed(Mixed mixed);

    Outcome visitChoice(Choice choice);

    Outcome visitIntersection(Intersection intersection);

    Outcome visitWrapper(Wrapper wrapper);

    Outcome visitOneOrMore(OneOrMore oneOrMore);
}
