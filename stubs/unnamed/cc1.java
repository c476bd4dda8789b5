// Stand-in for a set of rulers (R8 name cc1); AnimationScheduler uses the same name as androidx.collection.MutableIntObjectMap.
package unnamed;

public class cc1 {
    private final java.util.HashMap<Integer, Object> entries = new java.util.HashMap<>();

    /** MutableIntObjectMap.set: stores value under key, replacing any earlier value. */
    public void i(int key, Object value) {
        entries.put(key, value);
    }
}
