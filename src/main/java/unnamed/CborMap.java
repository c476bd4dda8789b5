/*
 * Represents a CBOR map over a SortedEntryMap of CborValue keys and values, and computes its
 * nesting depth once at construction, refusing anything deeper than 8. Ordering compares major
 * type, then entry count, then entries pairwise in the map's iteration order. Equality and hashing
 * go through the entries, and toString renders an indented brace listing.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CborMap extends CborValue {
    public final SortedEntryMap entries;
    /**
     * One more than the deepest key or value, so an empty map has depth 1.
     */
    public final int depth;

    public CborMap(SortedEntryMap entries) throws CborException {
        super();
        // Fails fast with a NullPointerException on a null map, before any field is set.
        entries.getClass();
        this.entries = entries;
        int i = 0;
        Iterator it = entries.entrySet().unmodifiableIterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            int keyDepth = ((CborValue) entry.getKey()).getDepth();
            if (i < keyDepth) {
                i = keyDepth;
            }
            int valueDepth = ((CborValue) entry.getValue()).getDepth();
            if (i < valueDepth) {
                i = valueDepth;
            }
        }
        // Example: a key of depth 1 and a value of depth 3 give i = 3, so this map has depth 4. A
        // depth of 9 or more throws.
        int nestedDepth = i + 1;
        this.depth = nestedDepth;
        if (nestedDepth > 8) {
            throw new CborException("Exceeded cutoff limit for max depth of cbor value");
        }
    }

    @Override
    public final int getMajorType() {
        return CborValue.majorTypeOf((byte) -96);
    }

    @Override
    public final int getDepth() {
        return this.depth;
    }

    @Override
    public final int compareTo(Object obj) {
        CborValue other = (CborValue) obj;
        int otherType = other.getMajorType();
        int majorType = CborValue.majorTypeOf((byte) -96);
        // Values of different major types order by the difference of their type codes, so a map
        // never compares as 0 against a non-map.
        if (majorType != otherType) {
            return majorType - other.getMajorType();
        }
        SortedEntryMap otherEntries = ((CborMap) other).entries;
        SortedEntryMap ownEntries = this.entries;
        // Smaller maps order first. Only equal-sized maps reach the pairwise walk, so both
        // iterators run out together despite the || condition.
        if (ownEntries.backingMap.size() != otherEntries.backingMap.size()) {
            return ownEntries.backingMap.size() - otherEntries.backingMap.size();
        }
        Iterator it = ownEntries.entrySet().unmodifiableIterator();
        Iterator it2 = otherEntries.entrySet().unmodifiableIterator();
        while (it.hasNext() || it2.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Map.Entry entry2 = (Map.Entry) it2.next();
            // Keys decide before values: the first differing key settles the order, and failing
            // that, the first differing value.
            int compareTo = ((CborValue) entry.getKey()).compareTo((CborValue) entry2.getKey());
            if (compareTo != 0) {
                return compareTo;
            }
            int compareTo2 = ((CborValue) entry.getValue()).compareTo((CborValue) entry2.getValue());
            if (compareTo2 != 0) {
                return compareTo2;
            }
        }
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        Class<?> cls = obj.getClass();
        // Requires the exact class, so values of other CborValue types never equal a map.
        if (CborMap.class != cls) {
            return false;
        }
        return this.entries.equals(((CborMap) obj).entries);
    }

    @Override
    public final int hashCode() {
        // Mixes the major type into the hash alongside the entries.
        return Arrays.hashCode(new Object[]{Integer.valueOf(CborValue.majorTypeOf((byte) -96)), this.entries});
    }

    @Override
    public final String toString() {
        SortedEntryMap entries = this.entries;
        if (entries.isEmpty()) {
            return "{}";
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator iterator = entries.entrySet().unmodifiableIterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // Each rendered key and value has two spaces added after every inner newline, so
            // nested structures indent under this map.
            linkedHashMap.put(((CborValue) entry.getKey()).toString().replace("\n", "\n  "), ((CborValue) entry.getValue()).toString().replace("\n", "\n  "));
        }
        EntryFormatter formatter = new EntryFormatter(7);
        StringBuilder sb = new StringBuilder("{\n  ");
        Iterator it = linkedHashMap.entrySet().iterator();
        try {
            VpnControlHelpers.appendJsonEntries(sb, it, formatter);
        } catch (IOException e) {
            // appendJsonEntries declares IOException, which toString rethrows as an AssertionError
            // instead of declaring it.
            throw new AssertionError(e);
        }
        sb.append("\n}");
        return sb.toString();
    }
}
