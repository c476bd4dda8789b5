// Stand-in for a set of rulers (R8 name cc1); AnimationScheduler uses the same name as androidx.collection.MutableIntObjectMap.
package unnamed;

public class cc1 extends IntObjectTable {
    /** MutableIntObjectMap.set: stores value under key, replacing any earlier value. */
    public void i(int key, Object value) {
        put(key, value);
    }
}
