// Stand-in for com.google.common.collect.RegularImmutableAsList as MapEntrySetView builds it
// (scrambled name EntrySetList): the entries of an array-backed map as a list.
package unnamed;

import java.util.Map;

/** Entry i of the map, in the map's order. */
public final class EntrySetList extends p33 {
    public final MapEntrySetView set;

    public EntrySetList(MapEntrySetView set) {
        super(0);
        this.set = set;
    }

    @Override
    public Map.Entry get(int index) {
        return (Map.Entry) set.map.items.get(index);
    }

    @Override
    public int size() {
        return set.size();
    }
}
