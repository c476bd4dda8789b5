// Stand-in for ImmutableSortedMap.copyOf as parseCbor calls it (scrambled name FrozenSortedMap).
package unnamed;

import java.util.SortedMap;

public final class FrozenSortedMap {
    private FrozenSortedMap() {
    }

    public static SortedEntryMap copyOf(SortedMap map) {
        return new SortedEntryMap(map);
    }
}
