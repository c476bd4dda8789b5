// Stand-in for the shared empty arrays of androidx.collection (scrambled name EmptyArrays).
package unnamed;

/** Shared zero-length arrays. */
public final class EmptyArrays {
    public static final int[] INTS = new int[0];

    private EmptyArrays() {
    }
}
