/*
 * Holds a Set of keys as a KeySource, storing the given reference as is.
 */
package unnamed;

import java.util.Set;

public final class KeySetHolder implements KeySource {
    public final Set keys;

    public KeySetHolder(Set keys) {
        this.keys = keys;
    }
}
