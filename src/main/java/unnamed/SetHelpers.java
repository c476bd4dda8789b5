/*
 * Builds small sets for key lists and lookup tables. Most builders copy their input into a new
 * LinkedHashSet sized through MapUtil.capacityFor, so iteration follows insertion order. toSet
 * returns the shared EmptySet or a SetBuilders singleton for zero or one value.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class SetHelpers extends SetBuilders {

    /**
     * Duplicates collapse, e.g. toSet("a", "b", "a") gives {a, b}; callers cannot rely on the
     * result being modifiable.
     */
    public static Set toSet(Object... values) {
        int length = values.length;
        if (length == 0) {
            return EmptySet.INSTANCE;
        }
        if (length == 1) {
            return SetBuilders.singleton(values[0]);
        }
        LinkedHashSet result = new LinkedHashSet<>(MapUtil.capacityFor(values.length));
        for (Object value : values) {
            result.add(value);
        }
        return result;
    }

    /** Same as toSet, under the name other callers use. */
    public static Set setOf(Object... values) {
        return toSet(values);
    }

    /**
     * Unlike toSet, it returns a fresh LinkedHashSet even for zero or one value.
     */
    public static Set linkedSetOf(Object... values) {
        Set result = new LinkedHashSet<Object>(MapUtil.capacityFor(values.length));
        for (Object value : values) {
            result.add(value);
        }
        return result;
    }

    /**
     * Copies targetSet, skipping the first element equal to value under safeEquals; later equal
     * elements are kept.
     */
    public static LinkedHashSet withoutFirst(String value, Set targetSet) {
        LinkedHashSet result = new LinkedHashSet<>(MapUtil.capacityFor(targetSet.size()));
        boolean removed = false;
        for (Object element : targetSet) {
            boolean pass = true;
            if (!removed && ProtocolUtils.safeEquals(element, value)) {
                removed = true;
                pass = false;
            }
            if (pass) {
                result.add(element);
            }
        }
        return result;
    }

    /**
     * Capacity is the set size plus the collection size, or twice the set size when elements is
     * not a Collection. The set's elements come first, then the new ones in iteration order.
     */
    public static LinkedHashSet unionWith(Set set, Iterable elements) {
        Integer extraSize;
        if (elements instanceof Collection) {
            extraSize = ((Collection) elements).size();
        } else {
            extraSize = null;
        }
        int capacity;
        if (extraSize != null) {
            capacity = set.size() + extraSize;
        } else {
            capacity = set.size() * 2;
        }
        LinkedHashSet result = new LinkedHashSet<>(MapUtil.capacityFor(capacity));
        result.addAll((Collection) set);
        IterableCopier.copyInto(elements, result);
        return result;
    }

    /**
     * Copies set and appends element; an element already present keeps its original position.
     */
    public static LinkedHashSet withElement(Set set, Object element) {
        LinkedHashSet result = new LinkedHashSet<>(MapUtil.capacityFor(set.size() + 1));
        result.addAll((Collection) set);
        result.add(element);
        return result;
    }
}
