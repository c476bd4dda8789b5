// Stand-in for a small library object pool (scrambled name ObjectPool); its callers only create one.
package unnamed;

/** A pool that keeps at most capacity objects for reuse. */
public final class ObjectPool {
    public final int capacity;

    public ObjectPool(int capacity) {
        this.capacity = capacity;
    }
}
