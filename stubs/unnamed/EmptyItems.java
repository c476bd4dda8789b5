// Stand-in for kotlin.collections.EmptyList (scrambled name EmptyItems).
package unnamed;

import java.util.List;

/** The read-only empty list. */
public final class EmptyItems {
    public static final List INSTANCE = EmptyList.INSTANCE;

    private EmptyItems() {
    }
}
