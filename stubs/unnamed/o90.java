// Stand-in for kotlin.collections.EmptyList (scrambled name o90; f is its INSTANCE).
package unnamed;

import java.util.List;

/** The read-only empty list. */
public final class o90 {
    public static final List f = EmptyList.INSTANCE;

    private o90() {
    }
}
