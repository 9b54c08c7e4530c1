/*
 * Contract for validators that check a parse context, elements, their content, name references and
 * declarations, each answering with a boolean. Most checks also take an ErrorSink for reporting
 * problems. A validator can be narrowed for a declaration, tested for compatibility with another
 * and copied.
 */
package xml.validation;

import app.core.engine.schema.xml.model.NameScope;
import app.core.engine.schema.xml.model.Occurrence;
import xml.validation.app.types.grammar.names.Declaration;
import app.core.engine.schema.xml.parsing.ErrorSink;
import app.core.engine.schema.xml.parsing.ParseContext;

public interface Validator {
    
    /**
     * The three mode values are plain int constants numbered from 0 to 2, with no enum to limit
     * callers to them.
     */
    public static final int MODE_NONE = 0;
    
    public static final int MODE_LENIENT = 1;
    
    public static final int MODE_STRICT = 2;

    public int getKind();
    
    public boolean check(ParseContext context);

    public boolean checkElement(String namespace, Occurrence occurrence,
            ParseContext context, ErrorSink errorSink);

    public boolean checkContent(String namespace, String localname,
            String key, String element,
            Occurrence occurrence, ParseContext context, ErrorSink errorSink);

    public Object getOwnerType();

    public Validator narrow(Declaration decl, ParseContext context);

    public boolean accepts(Declaration decl, ParseContext context);

    public boolean checkReference(String name, String prefix, String localName,
            String value, NameScope scope, ParseContext context, ErrorSink errorSink);

    public boolean isCompatible(Validator currentGroup, ParseContext context);

    /**
     * The interface does not say what state the returned copy shares with the original.
     */
    public Validator copy();
    
    public boolean checkDeclaration(String value, NameScope scope, ParseContext context,
            ErrorSink errorSink);
}
