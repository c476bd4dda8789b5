// Stand-in for kotlinx.serialization.internal.CachedNames (scrambled name CachedNames; ElementNamesProvider is
// the same interface under another name).
package unnamed;

import java.util.Set;

/** A descriptor that keeps the set of its element names. */
public interface CachedNames {
    Set getUniqueElementNames();
}
