/*
 * Package-visible map from an app.core Node to its Outcome, keyed by HashMap equality.
 */
package app.types.evaluate;

import java.util.HashMap;
import java.util.Map;

import app.core.Node;
import app.core.Outcome;

/** Results computed for one outcome, by the single node matched. */
final class Memo {
    final Map<Node, Outcome> cache = new HashMap<>();
}
