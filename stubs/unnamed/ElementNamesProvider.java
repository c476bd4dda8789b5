// Stand-in for kotlinx.serialization.internal.CachedNames (scrambled name ElementNamesProvider).
package unnamed;

import java.util.Set;

/** A descriptor that keeps the set of its element names. */
public interface ElementNamesProvider {
    Set getElementNames();
}
