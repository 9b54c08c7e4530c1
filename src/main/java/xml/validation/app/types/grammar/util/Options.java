/*
 * Holds one public static mutable flag shared across the whole process; the private constructor
 * stops instantiation.
 */
package xml.validation.app.types.grammar.util;

/** Switches for the grammar code. */
public final class Options {
    /** When set, an analysis clears the nodes the previous one matched. */
    public static boolean RELEASE_ENTRIES = true;

    private Options() {
    }
}
