// Stand-in for kotlinx.coroutines.DebugStringsKt (scrambled name DebugUtils).
package unnamed;

public final class DebugUtils {
    private DebugUtils() {
    }

    /** The object's identity hash in hex, as coroutine toString forms show it. */
    public static String hexAddress(Object obj) {
        return Integer.toHexString(System.identityHashCode(obj));
    }
}
