// Stand-in for kotlin.jvm.internal.Intrinsics.areEqual (scrambled name EqualityChecks).
package unnamed;

/** Null-safe equality. */
public final class EqualityChecks {
    private EqualityChecks() {
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
