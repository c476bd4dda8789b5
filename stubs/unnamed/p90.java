// Stand-in for kotlin.collections.EmptyMap (R8 name p90).
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/** The empty read-only map; f is the instance (emptyMap()). */
@SuppressWarnings("rawtypes")
public final class p90 extends AbstractMap implements java.io.Serializable {
    public static final p90 f = new p90();

    private p90() {
    }

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }
}
