// Stand-in for kotlin.collections.EmptyMap (scrambled name av2).
package unnamed;

import java.util.Collections;
import java.util.Map;

/** The empty read-only map. */
public final class av2 {
    public static final Map a = Collections.emptyMap();

    private av2() {
    }
}
