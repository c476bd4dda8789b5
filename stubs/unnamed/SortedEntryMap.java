// Stand-in for an immutable sorted map (Guava ImmutableSortedMap) as CborMap uses it (scrambled name SortedEntryMap).
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

/** An unmodifiable copy of a sorted map; entrySet() iterates in key order. */
public final class SortedEntryMap {
    /** The entries view CborMap iterates. */
    public static final class Entries {
        private final SortedMap backing;

        Entries(SortedMap backing) {
            this.backing = backing;
        }

        public Iterator unmodifiableIterator() {
            return Collections.unmodifiableSet(backing.entrySet()).iterator();
        }
    }

    public final SortedMap backingMap;

    public SortedEntryMap(SortedMap source) {
        this.backingMap = Collections.unmodifiableSortedMap(new TreeMap(source));
    }

    public Entries entrySet() {
        return new Entries(backingMap);
    }

    public boolean isEmpty() {
        return backingMap.isEmpty();
    }

    public int size() {
        return backingMap.size();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SortedEntryMap && backingMap.equals(((SortedEntryMap) other).backingMap);
    }

    @Override
    public int hashCode() {
        return backingMap.hashCode();
    }

    @Override
    public String toString() {
        return backingMap.toString();
    }
}
