// Stand-in for kotlin.collections.SetsKt (scrambled name ZoneId in NullSentinel; not java.time.ZoneId).
package unnamed;

import java.util.Set;

/** setOf under the name NullSentinel calls it by; see SetHelpers. */
public final class ZoneId {
    private ZoneId() {
    }

    /** The values in order, without duplicates. */
    public static Set setOf(Object[] values) {
        return SetHelpers.toSet(values);
    }
}
