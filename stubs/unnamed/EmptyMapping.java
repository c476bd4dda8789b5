// Stand-in for the empty alignment-line map (kotlin.collections.EmptyMap as measure results pass it; scrambled name EmptyMapping).
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/** No alignment lines. */
public final class EmptyMapping extends AbstractMap {
    public static final EmptyMapping INSTANCE = new EmptyMapping();

    private EmptyMapping() {
    }

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }
}
