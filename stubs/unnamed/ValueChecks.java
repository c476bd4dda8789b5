// Stand-in for kotlin.jvm.internal.Intrinsics.areEqual (scrambled name ValueChecks).
package unnamed;

/** Null-safe equality. */
public final class ValueChecks {
    private ValueChecks() {
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
