/*
 * Answers validator queries from one remaining outcome and one nullable flag. Most checks succeed
 * only while the outcome is not NONE. Text handling is chosen from the outcome, and compatibility
 * compares owner types. The fields are final, so an instance stays as it was built, and narrow
 * hands back whatever copy() returns.
 */
package app.types.evaluate;

import java.util.Objects;

import app.core.Outcome;
import app.core.engine.schema.xml.model.Occurrence;
import app.core.engine.schema.xml.model.NameScope;
import app.core.engine.schema.xml.parsing.ErrorSink;
import app.core.engine.schema.xml.parsing.ParseContext;
import app.core.lib.schema.grammar.types.evaluate.EvalContext;
import xml.validation.Validator;
import xml.validation.app.types.grammar.names.Declaration;

/**
 * Validator over the outcome that remains of one element's content; subclasses name the owner and
 * make copies.
 */
public abstract class EvalType implements Validator {
    protected final EvalContext evalContext;
    private final Outcome innerType;
    /**
     * Taken together with the outcome's own nullability when check decides whether the element may
     * end.
     */
    private final boolean nullable;

    protected EvalType(EvalContext evalContext, Outcome innerType, boolean nullable) {
        this.evalContext = evalContext;
        this.innerType = innerType;
        this.nullable = nullable;
    }

    public Outcome getInnerType() {
        return innerType;
    }

    /** No text once nothing remains, any text when the rest takes any, otherwise checked text. */
    @Override
    public int getKind() {
        if (innerType == Outcome.NONE) {
            return MODE_NONE;
        }
        // These are identity comparisons. A separately built outcome that also takes any text
        // still gets MODE_STRICT, because only the EMPTY instance is recognised.
        return innerType == Outcome.EMPTY ? MODE_LENIENT : MODE_STRICT;
    }

    /** The element may end here when its type counts as nullable or what remains is. */
    @Override
    public boolean check(ParseContext context) {
        // For example, with nullable false and a remaining Group of two nodes, neither side is
        // nullable, so the element cannot end yet.
        return nullable || innerType.isNullable();
    }

    @Override
    public boolean checkElement(String namespace, Occurrence occurrence, ParseContext context,
            ErrorSink errorSink) {
        return innerType != Outcome.NONE;
    }

    @Override
    public boolean checkContent(String namespace, String localname, String key, String element,
            Occurrence occurrence, ParseContext context, ErrorSink errorSink) {
        return innerType != Outcome.NONE;
    }

    @Override
    public Validator narrow(Declaration decl, ParseContext context) {
        // Ignores both the declaration and the context and returns whatever copy() gives.
        return copy();
    }

    @Override
    public boolean accepts(Declaration decl, ParseContext context) {
        return innerType != Outcome.NONE;
    }

    @Override
    public boolean checkReference(String name, String prefix, String localName, String value,
            NameScope scope, ParseContext context, ErrorSink errorSink) {
        return innerType != Outcome.NONE;
    }

    /** Validators of the same owner are compatible. */
    @Override
    public boolean isCompatible(Validator currentGroup, ParseContext context) {
        // A null group is never compatible. Objects.equals treats two null owner types as
        // compatible.
        return currentGroup != null && Objects.equals(currentGroup.getOwnerType(), getOwnerType());
    }

    @Override
    public boolean checkDeclaration(String value, NameScope scope, ParseContext context,
            ErrorSink errorSink) {
        return innerType != Outcome.NONE;
    }
}
