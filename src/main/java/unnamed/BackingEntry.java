/*
 * A Map.Entry view of one slot of an s21 map, addressed by index. getKey reads the map's f array
 * and getValue and setValue use its g array at that index. The map's m value is captured at
 * construction; every key or value access first compares it again and throws
 * ConcurrentModificationException once it differs, so an entry is valid only until m changes.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

public final class BackingEntry implements Map.Entry, us0 {
    public final s21 backingMap;
    public final int expectedModCount;
    public final int index;

    public BackingEntry(s21 backingMap, int index) {
        this.backingMap = backingMap;
        this.index = index;
        this.expectedModCount = backingMap.m;
    }

    public final void checkForComodification() {
        if (this.backingMap.m != this.expectedModCount) {
            throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
        }
    }

    /**
     * Equal to any Map.Entry with equal key and value, whatever its class, as the Map.Entry
     * contract requires.
     */
    public final boolean equals(Object obj) {
        return (obj instanceof Map.Entry) && ComposeInternals.safeEquals(((Map.Entry) obj).getKey(), getKey()) && ComposeInternals.safeEquals(((Map.Entry) obj).getValue(), getValue());
    }

    public final Object getKey() {
        checkForComodification();
        Object[] objArr = this.backingMap.f;
        int i = this.index;
        return objArr[i];
    }

    public final Object getValue() {
        checkForComodification();
        Object[] objArr = this.backingMap.g;
        return objArr[this.index];
    }

    public final int hashCode() {
        Object key = getKey();
        // Follows the Map.Entry hash rule, key hash XOR value hash with null counting as 0; key
        // "a" (hash 97) with a null value gives 97.
        int hashCode = key != null ? key.hashCode() : 0;
        Object value = getValue();
        return hashCode ^ (value != null ? value.hashCode() : 0);
    }

    public final Object setValue(Object obj) {
        checkForComodification();
        s21 map = this.backingMap;
        // d() on the map runs before the g array is touched.
        map.d();
        Object[] objArr = map.g;
        // g is created lazily with the same length as f, so the index that is valid for f is also
        // valid here.
        if (objArr == null) {
            int length = map.f.length;
            if (length < 0) {
                Preconditions.fail("capacity must be non-negative.");
                return null;
            }
            objArr = new Object[length];
            map.g = objArr;
        }
        int i = this.index;
        Object obj2 = objArr[i];
        objArr[i] = obj;
        // Returns the replaced value, which is null for a slot in a newly created g array.
        return obj2;
    }

    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
