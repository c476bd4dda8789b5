// Stand-in for a library class whose static table NullSentinel() reads only to load the class (scrambled name PackedScales).
package unnamed;

/**
 * NullSentinel() reads table and drops it (an R8 class-init side effect).
 * Not in the source: which class this is and what the table holds; it is empty here.
 */
public final class PackedScales {
    public static final long[] table = new long[0];

    private PackedScales() {
    }
}
