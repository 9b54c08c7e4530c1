/*
 * Names a built-in datatype and tells whether that datatype accepts every text.
 */
package app.core.lib.schema.grammar.datatype.builtin;

import app.core.lib.schema.data.api.Datatype;

/** A datatype built into the schema language, known by its name (string, int, ...). */
public class BuiltinDatatype implements Datatype {
    public final String name;

    public BuiltinDatatype(String name) {
        this.name = name;
    }

    /** True when every text is a valid value, so the text needs no check. */
    public boolean isUnrestricted() {
        // The literal is on the left of each comparison, so a null name gives false. For example,
        // "token" gives true and "int" gives false.
        return "string".equals(name) || "normalizedString".equals(name) || "token".equals(name)
                || "anySimpleType".equals(name);
    }
}
