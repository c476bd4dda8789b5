// Stand-in for kotlin.jvm.internal.Intrinsics.areEqual (scrambled name EqualityUtils).
package unnamed;

/** Null-safe equality. */
public final class EqualityUtils {
    private EqualityUtils() {
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
