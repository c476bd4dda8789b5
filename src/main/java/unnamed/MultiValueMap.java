/*
 * Wraps an ObserverMap whose values are either single objects or ValueLists. collectValues
 * flattens every stored value into one list, removeLast pops the newest value under the null key,
 * and equality and hashing delegate to the map.
 */
package unnamed;

public final class MultiValueMap {
    public final ObserverMap map;
    public MultiValueMap(ObserverMap map) { this.map = map; }
    public static ValueList collectValues(ObserverMap map) { if (map.isEmpty()) { return ValueLists.EMPTY; } ValueList all = new ValueList(); long[] ctrl = map.controls; int last = ctrl.length - 2; if (last >= 0) { int g = 0; while (true) { long w = ctrl[g]; if ((((~w << 7) & w) & 0x8080808080808080L) != 0x8080808080808080L) { Object[] vals = map.values;
// Eight slots for each word before last, seven for the last one: at g == last, ~(g - last) is -1,
// and >>> 31 gives 1. With ctrl.length 3, g 0 reads 8 slots and g 1 reads 7, then the loop stops.
int slots = 8 - (~(g - last) >>> 31);
// Control bytes below 0x80 mark occupied slots
for (int s = 0; s < slots; s++) { if ((w & 0xFFL) < 128L) { Object v = vals[(g << 3) + s]; if (v instanceof ValueList) all.addAll((ValueList) v);
else { v.getClass(); all.add(v); } }
w >>= 8; }
if (slots != 8) break; } if (g == last) break; g++; } } return all; }
/**
 * Example: a ValueList [a, b] under null returns b and replaces the entry with list.unwrap() of
 * [a]. A plain value is removed and returned, and an empty list fails.
 */
public static Object removeLast(ObserverMap map) {
    Object value = map.get(null);
    if (value == null) return null;
    if (value instanceof ValueList) {
        ValueList list = (ValueList) value;
        if (list.isEmpty()) { validate.fail("List is empty."); return null; }
        int last = list.size - 1;
        Object removed = list.get(last);
        list.removeAt(last);
        removed.getClass();
        if (list.isEmpty()) map.remove(null); if (list.size == 1) map.replace(null, list.unwrap());
        return removed;
    }
    map.remove(null);
    return value;
}

    @Override
    public final boolean equals(Object o) {
        if (o instanceof MultiValueMap) {
            ObserverMap other = ((MultiValueMap) o).map;
            if (this.map.equals(other)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return map.hashCode();
    }

    @Override
    public final String toString() {
        return "MultiValueMap(map=" + map + ")";
    }
}
