// Stand-in for androidx.compose.runtime.snapshots.SnapshotIdSet (scrambled name IdSet).
package unnamed;

import java.util.Arrays;

/** An unchangeable set of snapshot ids; set, clear, union and minus give new sets. */
public final class IdSet extends SnapshotIdSet {
    public static final IdSet EMPTY = new IdSet(new long[0]);

    private final long[] ids;

    private IdSet(long[] sortedIds) {
        this.ids = sortedIds;
    }

    public boolean get(long id) {
        return Arrays.binarySearch(ids, id) >= 0;
    }

    public IdSet set(long id) {
        int at = Arrays.binarySearch(ids, id);
        if (at >= 0) {
            return this;
        }
        int insert = ~at;
        long[] next = new long[ids.length + 1];
        System.arraycopy(ids, 0, next, 0, insert);
        next[insert] = id;
        System.arraycopy(ids, insert, next, insert + 1, ids.length - insert);
        return new IdSet(next);
    }

    public IdSet clear(long id) {
        int at = Arrays.binarySearch(ids, id);
        if (at < 0) {
            return this;
        }
        long[] next = new long[ids.length - 1];
        System.arraycopy(ids, 0, next, 0, at);
        System.arraycopy(ids, at + 1, next, at, ids.length - at - 1);
        return new IdSet(next);
    }

    /** The ids of this set that other does not hold. */
    public IdSet minus(IdSet other) {
        IdSet result = this;
        for (long id : other.ids) {
            result = result.clear(id);
        }
        return result;
    }

    /** The ids of both sets. */
    public IdSet union(IdSet other) {
        IdSet result = this;
        for (long id : other.ids) {
            result = result.set(id);
        }
        return result;
    }

    /** The lowest id, or defaultValue when empty. */
    public long lowest(long defaultValue) {
        return ids.length == 0 ? defaultValue : ids[0];
    }

    @Override
    public String toString() {
        return Arrays.toString(ids);
    }
}
