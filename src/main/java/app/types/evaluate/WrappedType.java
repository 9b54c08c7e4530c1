/*
 * Pairs an inner type with an owner node and a resolved type. Nullability comes from the owner
 * node and is true when there is none. copy builds a new instance from the same context, inner
 * type, owner and resolved type.
 */
package app.types.evaluate;

import app.core.Node;
import app.core.Outcome;
import app.core.lib.schema.grammar.types.evaluate.EvalContext;
import xml.validation.Validator;

public class WrappedType extends EvalType{

    public final Outcome resolvedType;
    public final Node ownerNode;

    public WrappedType(EvalContext evalContext, Outcome innerType, Node ownerNode, Outcome resolvedType) {
        super(evalContext, innerType, ownerNode == null ? true: ownerNode.nullable);
        this.resolvedType = resolvedType;
        this.ownerNode = ownerNode;
    }

    @Override
    public final Object getOwnerType(){
        return ownerNode;
    }

    @Override
    public Validator copy(){
        return new WrappedType(evalContext, getInnerType(), ownerNode, resolvedType);
    }
}
