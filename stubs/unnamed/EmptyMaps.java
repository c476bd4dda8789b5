// Stand-in for kotlin.collections.MapsKt.emptyMap (scrambled name EmptyMaps).
package unnamed;

import java.util.Map;

/** map: the empty read-only map (the same instance as p90.f). */
public final class EmptyMaps {
    public static final Map map = p90.f;

    private EmptyMaps() {
    }
}
