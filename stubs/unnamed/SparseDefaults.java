// Stand-in for androidx.collection's shared empty arrays (scrambled name SparseDefaults), loaded by
// ObjectWrapper type 23 and not read.
package unnamed;

public final class SparseDefaults {
    public static final int[] EMPTY = new int[0];

    private SparseDefaults() {
    }
}
