/*
 * Gathers the element patterns that can come first in a pattern's content by walking the pattern
 * with this visitor and adding each element reached to a collection the caller supplies. collect
 * stores the destination in a field and then applies the visitor, so every walk must start through
 * collect. One instance should not run two walks at once. Choice, intersection and interleave walk
 * both branches. A sequence walks its second part only when its first part is nullable. Leaf
 * patterns add nothing.
 */
package app.core.lib.schema.grammar.types.evaluate;

import java.util.Collection;

import app.core.lib.schema.grammar.pattern.AttributePattern;
import app.core.lib.schema.grammar.pattern.ChoicePattern;
import app.core.lib.schema.grammar.pattern.DataPattern;
import app.core.lib.schema.grammar.pattern.ElementPattern;
import app.core.lib.schema.grammar.pattern.ForeignPattern;
import app.core.lib.schema.grammar.pattern.InterleavePattern;
import app.core.lib.schema.grammar.pattern.IntersectionPattern;
import app.core.lib.schema.grammar.pattern.ListPattern;
import app.core.lib.schema.grammar.pattern.OneOrMorePattern;
import app.core.lib.schema.grammar.pattern.Pattern;
import app.core.lib.schema.grammar.pattern.PatternFunction;
import app.core.lib.schema.grammar.pattern.RefPattern;
import app.core.lib.schema.grammar.pattern.SequencePattern;
import app.core.lib.schema.grammar.pattern.TextPattern;
import app.core.lib.schema.grammar.pattern.ValuePattern;

/**
 * Walks a pattern and adds every element pattern it reaches to a collection.
 */
public class CollectingVisitor implements PatternFunction {
    /**
     * Destination for found elements. It is replaced on each collect call and read by visitElement
     * during the walk.
     */
    private Collection collected;

    @Override
    public final Object visitChoice(ChoicePattern barrier) {
        barrier.first.apply(this);
        barrier.second.apply(this);
        return null;
    }

    @Override
    public final Object visitElement(ElementPattern barrier) {
        // The element's own content is not walked, so elements nested inside it are not collected.
        this.collected.add(barrier);
        return null;
    }

    @Override
    public final Object visitSequence(SequencePattern binding) {
        binding.first.apply(this);
        // A nullable first part lets the second part also start the sequence. For example, (a?, b)
        // collects both a and b, while (a, b) collects only a.
        if (binding.first.isNullable()) {
            binding.second.apply(this);
            return null;
        }
        return null;
    }

    @Override
    public final Object visitRef(RefPattern barrier) {
        return barrier.child.apply(this);
    }

    public final void collect(Pattern barrier, Collection collectDest) {
        this.collected = collectDest;
        barrier.apply(this);
    }

    @Override
    public final Object visitIntersection(IntersectionPattern barrier) {
        barrier.first.apply(this);
        barrier.second.apply(this);
        return null;
    }

    @Override
    public final Object visitOneOrMore(OneOrMorePattern barrier) {
        // A one-or-more pattern starts with its child, so the child's first elements are the whole
        // result.
        return barrier.child.apply(this);
    }

    @Override
    public final Object visitList(ListPattern barrier) {
        // A list's item pattern is walked for elements even though the list itself contributes
        // nothing.
        barrier.child.apply(this);
        return null;
    }

    @Override
    public final Object visitInterleave(InterleavePattern barrier) {
        barrier.first.apply(this);
        barrier.second.apply(this);
        return null;
    }

    @Override
    public final Object visitNotAllowed() {
        return null;
    }

    @Override
    public final Object visitEmpty() {
        return null;
    }

    @Override
    public final Object visitValue(ValuePattern barrier) {
        return null;
    }

    @Override
    public final Object visitText(TextPattern barrier) {
        return null;
    }

    @Override
    public final Object visitData(DataPattern barrier) {
        return null;
    }

    @Override
    public final Object visitError() {
        return null;
    }

    @Override
    public final Object visitForeign(ForeignPattern barrier) {
        return null;
    }

    @Override
    public final Object visitAttribute(AttributePattern barrier) {
        // Attribute content is walked too, so elements reachable inside an attribute are collected
        // as well.
        barrier.child.apply(this);
        return null;
    }
}
