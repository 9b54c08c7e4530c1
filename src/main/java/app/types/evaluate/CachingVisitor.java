/*
 * Rebuilds a pattern outcome against one frame: leaf visits answer MATCH, EMPTY or NONE according
 * to what the current frame matches, and each combinator rebuilds itself through the builder from
 * its visited children. Callers enter through visitAny, which sets the current frame before the
 * first accept. Every visit method reads that frame, so no visit may run before a frame is set.
 * When the frame holds exactly one node, results are cached per node on the visited outcome.
 */
package app.types.evaluate;

import app.core.Ref;
import app.core.OneOrMore;
import app.core.Wrapper;
import app.core.Reference;
import app.core.Group;
import app.core.Builder;
import app.core.Mixed;
import app.core.Intersection;
import app.core.Interleave;
import app.core.Marker;
import app.core.Node;
import app.core.Outcome;
import app.core.Query;
import app.core.Choice;
import app.core.Symbol;
import app.core.Visitor;

public class CachingVisitor implements Visitor{

    protected final Builder context;
    /**
     * Shared by every visit method for the whole traversal; it is reassigned only by visitAny and
     * memoize.
     */
    protected AbstractNodeMatcher currentFrame;

    public CachingVisitor(Builder context) {
        this.context = context;
    }

    @Override
    public Outcome getNone(){
        return Outcome.NONE;
    }

    @Override
    public Outcome visitInterleave(Interleave interleave) {
        // Either side may take the step while the other stays as it is, so both possibilities are
        // kept in a choice.
        return context.choice(context.interleave(interleave.left.accept(this), interleave.right),
                context.interleave(interleave.left, interleave.right.accept(this)));
    }

    @Override
    public Outcome visitNode(Node node) {
        if (currentFrame.matchesNode(node)){
            return Outcome.MATCH;
        }
        return Outcome.NONE;
    }

    @Override
    public Outcome visitEmpty() {
        if (currentFrame.isEmpty()){
            return Outcome.EMPTY;
        }
        return Outcome.NONE;
    }

    @Override
    public Outcome visitReference(Reference reference) {
        if (currentFrame.matchesReference(reference)){
            return Outcome.MATCH;
        }
        return Outcome.NONE;
    }

    @Override
    public Outcome visitMarker(Marker marker) {
        if (currentFrame.matchesMarker(marker)){
            return Outcome.MATCH;
        }
        return Outcome.NONE;
    }

    @Override
    public Outcome visitQuery(Query query) {
        if (currentFrame.matchesQuery(query)){
            return Outcome.MATCH;
        }
        return Outcome.NONE;
    }

    @Override
    public Outcome visitGroup(Group group){
        Outcome outcome = context.group(group.left.accept(this), group.right);
        // A nullable left side can be skipped, so the right side may also take the step directly.
        if (group.left.isNullable()) {
            return context.choice(outcome, group.right.accept(this));
        } else {
            return outcome;
        }
    }

    @Override
    public Outcome visitDefault() {
        return Outcome.NONE;
    }

    @Override
    public Outcome visitRef(Ref ref) {
        return ref.left.accept(this);
    }

    // Results for a single matched node are cached on the visited outcome itself.
    final Outcome memoize(Outcome fun, NodeSetMatcher ctx){
        Node[] nodes = ctx.nodes;
        // A null or multi-node set is evaluated without caching, because the cache key is a single
        // node.
        if (nodes != null && nodes.length == 1) {
            Memo memo;
            if (fun.cacheSlot == null){
                memo = new Memo();
                fun.cacheSlot = memo;
            } else {
                // A non-null slot is assumed to hold a Memo; any other object there fails the
                // cast.
                memo = (Memo) fun.cacheSlot;
                Outcome cached = memo.cache.get(nodes[0]);
                if (cached != null){
                    // A cache hit returns before currentFrame is changed, so the frame keeps its
                    // previous value.
                    return cached;
                }
            }
            currentFrame = ctx;
            Outcome result = fun.accept(this);
            // The frame is stored under its node, so a later call for the same outcome and node
            // returns this result without a visit.
            memo.cache.put(ctx.nodes[0], result);
            return result;
        } else {
            currentFrame = ctx;
            return fun.accept(this);
        }
    }

    @Override
    public Outcome visitSymbol(Symbol symbol) {
        if (currentFrame.matchesSymbol(symbol)){
            return Outcome.MATCH;
        }
        return Outcome.NONE;
    }

    /**
     * Node-set frames go through the cache. Any other frame is evaluated directly.
     */
    public final Outcome visitAny(Outcome fun, AbstractNodeMatcher ctx){
        if (ctx instanceof NodeSetMatcher) {
            return memoize(fun, (NodeSetMatcher) ctx);
        } else {
            currentFrame = ctx;
            Outcome result = fun.accept(this);
            // An inclusive frame also keeps the unvisited outcome as an alternative. This applies
            // only on this path, not to node sets.
            return ctx.isInclusive()? context.choice(result, fun): result;
        }
    }

    @Override
    public Outcome visitMixed(Mixed mixed) {
        // Against an empty frame the mixed outcome is returned as it is, without evaluating its contents.
        if (currentFrame.isEmpty()){
            return mixed;
        } else {
            // The contents are visited and then wrapped in a mixed outcome again.
            return context.mixed(mixed.left.accept(this));
        }
    }

    @Override
    public Outcome visitChoice(Choice choice) {
        return context.choice(choice.left.accept(this), choice.right.accept(this));
    }

    @Override
    public Outcome visitIntersection(Intersection intersection) {
        return context.intersection(intersection.left.accept(this), intersection.right.accept(this));
    }

    @Override
    public Outcome visitWrapper(Wrapper wrapper) {
        return wrapper.left.accept(this);
    }

    @Override
    public Outcome visitOneOrMore(OneOrMore oneOrMore) {
        // One required step of the content, followed by zero or more further repetitions of the
        // original content.
        return context.group(oneOrMore.left.accept(this), context.zeroOrMore(oneOrMore.left));
    }
}
