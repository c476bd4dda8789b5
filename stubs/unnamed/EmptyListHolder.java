// Stand-in for kotlin.collections.EmptyList (scrambled name EmptyListHolder).
package unnamed;

import java.util.List;

/** The read-only empty list. */
public final class EmptyListHolder {
    public static final List EMPTY_LIST = EmptyLists.INSTANCE;

    private EmptyListHolder() {
    }
}
