// Stand-in for com.google.common.collect.RegularImmutableMap (scrambled name ImmutableMapImpl): the
// immutable map that ImmutableMapBase casts itself to.
package unnamed;

import java.util.Collection;
import java.util.List;

/** An array-backed immutable map with its values kept as a collection. */
public final class ImmutableMapImpl extends ArrayBackedMap {
    /** The values, in entry order. */
    public final Collection values;

    public ImmutableMapImpl(List entries) {
        super(entries);
        this.values = values();
    }
}
