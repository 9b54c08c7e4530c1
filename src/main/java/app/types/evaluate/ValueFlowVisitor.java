/*
 * Walks a grammar pattern and, for the element nodes it reaches, yields a pair: a true state that
 * is the node's normalized content, and a false state that the Builder lattice assembles from the
 * surrounding pattern. Each accept call overwrites the shared trueState and falseState fields, so
 * composite visits copy the first child's pair into locals before visiting the second. Element
 * nodes are recorded by identity in a growable array, which getSize and getEntries expose after
 * analyze or restartWith returns. When the guard is on, nodes whose name filter rejects the key's
 * namespace and local name yield BOTTOM. analyzeCached stores single-node results per name in a
 * MatchCache attached to the input expression.
 */
package app.types.evaluate;

import xml.validation.app.types.grammar.names.Declaration;
import xml.validation.app.types.grammar.names.NameKey;
import xml.validation.app.types.grammar.pattern.OneOrMore;
import xml.validation.app.types.grammar.pattern.Wrapper;
import xml.validation.app.types.grammar.pattern.Builder;
import xml.validation.app.types.grammar.pattern.Expression;
import xml.validation.app.types.grammar.pattern.Mixed;
import xml.validation.app.types.grammar.pattern.Intersection;
import xml.validation.app.types.grammar.pattern.Interleave;
import xml.validation.app.types.grammar.pattern.Marker;
import xml.validation.app.types.grammar.pattern.NameFilter;
import xml.validation.app.types.grammar.pattern.Ref;
import xml.validation.app.types.grammar.pattern.Node;
import xml.validation.app.types.grammar.pattern.Group;
import xml.validation.app.types.grammar.pattern.Query;
import xml.validation.app.types.grammar.pattern.Reference;
import xml.validation.app.types.grammar.pattern.Visitor;
import xml.validation.app.types.grammar.pattern.Choice;
import xml.validation.app.types.grammar.pattern.Symbol;
import xml.validation.app.types.grammar.util.Options;

public class ValueFlowVisitor implements Visitor
{

  /**
   * Builder used to combine states; every composite visit delegates its joins to it.
   */
  protected final Builder lattice;
  /**
   * Distinct element nodes seen so far, compared by identity; only the first size slots are live,
   * starting at four and doubling when full.
   */
  private Node[] entries;
  private int size;
  /**
   * Result of the most recent accept call; each visit method sets both before returning.
   */
  private Expression trueState, falseState;
  /**
   * dirty records that an intersection was visited; guarded turns on the name filter check in
   * visitNode against cacheKey.
   */
  private boolean dirty, guarded;
  private Declaration cacheKey;

  protected ValueFlowVisitor(Builder lattice)
  {
    this.entries = new Node[4];
    this.lattice = lattice;
  }


  @Override
  public void visitEmpty()
  {
    // Leaf patterns hold no element node, so both states are BOTTOM, which composites read as no
    // match.
    this.trueState = Expression.BOTTOM;
    this.falseState = Expression.BOTTOM;
  }


  @Override
  public void visitInterleave(Interleave node)
  {

    node.first.accept(this);

    // When the first branch yields nothing, the result comes wholly from the second branch, with
    // the first interleaved with its false state.
    if (trueState == Expression.BOTTOM)
    {
      node.second.accept(this);
      falseState = lattice.interleave(falseState, node.first);
    }
    else
    {
      // The first branch's pair is saved because visiting the second overwrites the fields.
      Expression otrue = trueState, ofalse = falseState;
      node.second.accept(this);
      // Only the first branch matched: keep its true state and interleave its false state with the
      // untouched second branch.
      if (trueState == Expression.BOTTOM)
      {
        trueState = otrue;
        falseState = lattice.interleave(ofalse, node.second);
      }
      else
      {
        // Both branches can supply the node, so each false state is interleaved with the other
        // branch and the two results are joined by choice.
        trueState = lattice.choice(trueState, otrue);
        falseState = lattice.choice(lattice.interleave(falseState, node.first), lattice.interleave(ofalse, node.second));
      }
    }
  }


  @Override
  public void visitNode(Node node)
  {
    // With the guard on, a node whose filter rejects the key contributes nothing and is not
    // recorded.
    if (guarded)
    {
      NameFilter filter = node.getNameFilter();
      if (!filter.matches(cacheKey.namespace, cacheKey.localName))
      {
        trueState = falseState = Expression.BOTTOM;
        return;
      }
    }
    // A node met again, for example through a recursive Ref, is not stored twice, so size counts
    // distinct nodes.
    for (int i = 0; i < size; ++i)
    {
      if (entries[i] == node)
      {
        trueState = node.first.normalize(lattice);
        falseState = Expression.TOP;
        return;
      }
    }
    // A full array is doubled; a fifth node grows it from 4 to 8 slots.
    if (size == entries.length)
    {
      final Node[] tmp = new Node[entries.length << 1];
      System.arraycopy(entries, 0, tmp, 0, entries.length);
      this.entries = tmp;
    }
    entries[size++] = node;
    trueState = node.first.normalize(lattice);
    // TOP is the seed that enclosing group, interleave and mixed visits build the false state
    // upon.
    falseState = Expression.TOP;
  }


  public Outcome restartWith(Expression input, Declaration cacheKey, boolean isGuarded)
  {
    // drop references to previously matched nodes
    if (Options.RELEASE_ENTRIES)
    {
      for (int i = 0; i < entries.length; ++i)
        entries[i] = null;
    }
    // Without this reset, analyze keeps appending to the previous entry list.
    size = 0;
    return analyze(input, cacheKey, isGuarded);
  }


  @Override
  public void visitVoid()
  {
    this.trueState = Expression.BOTTOM;
    this.falseState = Expression.BOTTOM;
  }


  @Override
  public void visitReference(Reference node)
  {
    trueState = falseState = Expression.BOTTOM;
  }


  public final int getSize()
  {
    return size;
  }


  @Override
  public void visitMarker(Marker node)
  {
    trueState = falseState = Expression.BOTTOM;
  }


  @Override
  public void visitQuery(Query node)
  {
    trueState = falseState = Expression.BOTTOM;
  }


  @Override
  public void visitGroup(Group node)
  {
    node.first.accept(this);
    // The first child's false state is followed by the whole second child.
    falseState = lattice.group(falseState, node.second);
    // If the first child cannot match empty, the node cannot come from the second child, so the
    // result stops here.
    if (!node.first.isNullable()) return;

    Expression otrue = trueState, ofalse = falseState;
    node.second.accept(this);
    // The second child yields nothing, so the first child's pair is restored.
    if (trueState == Expression.BOTTOM)
    {
      trueState = otrue;
      falseState = ofalse;
      return;
    }
    // The first child yielded nothing, so the second child's states stand on their own.
    if (otrue == Expression.BOTTOM) return;
    trueState = lattice.choice(trueState, otrue);
    falseState = lattice.choice(ofalse, falseState);
  }


  public final Node[] getEntries()
  {
    return entries;
  }


  @Override
  public void visitAny()
  {
    trueState = falseState = Expression.BOTTOM;
  }


  @Override
  public void visitRef(Ref node)
  {
    // Ref and Wrapper pass straight through, so the child's pair is the result.
    node.first.accept(this);
  }


  /**
   * Visits input once and returns the final pair; entries from earlier calls remain unless
   * restartWith cleared them.
   */
  public final Outcome analyze(final Expression input, final Declaration cacheKey,
      final boolean isGuarded)
  {
    this.dirty = false;
    this.cacheKey = cacheKey;
    this.guarded = isGuarded;
    input.accept(this);
    // A false state is returned only when exactly one node was recorded; with zero or several it
    // is null.
    if (size != 1) falseState = null;
    return new Outcome(trueState, falseState);
  }


  @Override
  public void visitSymbol(Symbol node)
  {
    trueState = falseState = Expression.BOTTOM;
  }


  @Override
  public void visitIntersection(Intersection node)
  {
    // Marks that an intersection was met during this analysis; reset at the start of each analyze call.
    this.dirty = true;

    node.first.accept(this);
    final Expression otrue = trueState, ofalse = falseState;
    node.second.accept(this);
    // Both sides must hold, so true states and false states are each intersected pairwise.
    trueState = lattice.intersection(trueState, otrue);
    falseState = lattice.intersection(falseState, ofalse);
  }


  @Override
  public void visitWrapper(Wrapper node)
  {
    node.first.accept(this);
  }


  @Override
  public void visitOneOrMore(OneOrMore node)
  {
    node.first.accept(this);
    // After one repetition the rest may repeat any number of times; for OneOrMore over A the false
    // state becomes group(false of A, zeroOrMore A).
    falseState = lattice.group(falseState, lattice.zeroOrMore(node.first));
  }


  /**
   * On a hit, size is set to 1 and the stored node put in slot 0 so getEntries stays consistent;
   * the true state is rebuilt from the node's content and the stored false state reused.
   */
  public Outcome analyzeCached(Expression input, Declaration cacheKey)
  {
    MatchCache cache;
    NameKey tmp = null;
    if ((cache = (MatchCache) input.cache) != null)
    {
      // tmp is kept for the put below so the key is built only once.
      tmp = new NameKey(cacheKey.namespace, cacheKey.localName);
      final MatchCache.Entry entry = (MatchCache.Entry) cache.table.get(tmp);
      if (entry != null)
      {
        size = 1;
        entries[0] = entry.node;
        return new Outcome(entry.node.first.normalize(lattice), entry.falseState);
      }
    }
    final Outcome computed = restartWith(input, cacheKey, true);
    if (size == 1) // only results with a single matched node are cached
    {
      // The cache is created lazily on the first result worth storing.
      if ((cache = (MatchCache) input.cache) == null)
        input.cache = cache = new MatchCache();
      cache.table.put(tmp != null ? tmp : new NameKey(cacheKey.namespace, cacheKey.localName),
          new MatchCache.Entry(entries[0], computed.falseState));
    }
    return computed;
  }


  @Override
  public void visitMixed(Mixed node)
  {
    node.first.accept(this);
    // Mixed allows text around the content, so only the false state is wrapped; the true state
    // stays the content's own.
    falseState = lattice.mixed(falseState);
  }


  @Override
  public void visitChoice(Choice node)
  {
    node.first.accept(this);
    final Expression otrue = trueState, ofalse = falseState;
    node.second.accept(this);
    // Either alternative may supply the node, so true and false states are each joined by choice.
    trueState = lattice.choice(trueState, otrue);
    falseState = lattice.choice(falseState, ofalse);
  }


  public final boolean isDirty()
  {
    return dirty;
  }

  /**
   * Pair returned by analysis; falseState is null whenever analyze recorded other than one node.
   */
  public static class Outcome
  {

    public Outcome(Expression trueState, Expression falseState)
    {
      this.trueState = trueState;
      this.falseState = falseState;
    }

    public final Expression trueState, falseState;
  }

}
