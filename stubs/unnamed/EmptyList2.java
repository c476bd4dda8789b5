// Stand-in for kotlin.collections.EmptyList (scrambled name EmptyList2).
package unnamed;

import java.util.List;

/** The read-only empty list. */
public final class EmptyList2 {
    public static final List instance = EmptyLists.INSTANCE;

    private EmptyList2() {
    }
}
