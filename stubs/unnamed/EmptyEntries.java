// Stand-in for kotlin.collections.EmptySet (scrambled name EmptyEntries).
package unnamed;

import java.util.Set;

/** The read-only empty set. */
public final class EmptyEntries {
    public static final Set INSTANCE = EmptySet.INSTANCE;

    private EmptyEntries() {
    }
}
