// Stand-in for androidx.compose.runtime.internal.ThreadMapKt (scrambled name CipherKeys; other callers may add their members).
package unnamed;

/** Holder of the empty thread map. */
public final class CipherKeys {
    /** emptyThreadMap: no thread has a value. */
    public static final ThreadValueMap EMPTY = new ThreadValueMap(0, new long[0], new Object[0]);

    private CipherKeys() {
    }
}
