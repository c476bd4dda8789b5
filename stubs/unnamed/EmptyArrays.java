// Stand-in for the shared empty arrays of androidx.collection (scrambled name EmptyArrays).
package unnamed;

/** Shared zero-length arrays and the shared empty map. */
public final class EmptyArrays {
    public static final int[] INTS = new int[0];

    /** The shared empty int-to-object map (emptyIntObjectMap). */
    public static final ArrayFactory EMPTY = new ArrayFactory(0);

    private EmptyArrays() {
    }
}
