// Stand-in for kotlin.collections.EmptySet (scrambled name EmptySetHolder).
package unnamed;

import java.util.Set;

/** The read-only empty set. */
public final class EmptySetHolder {
    public static final Set EMPTY = EmptySet.INSTANCE;

    private EmptySetHolder() {
    }
}
