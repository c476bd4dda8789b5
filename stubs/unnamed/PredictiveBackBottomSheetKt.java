// Stand-in for the kotlin runtime checks (NoWhenBranchMatchedException, require) that R8 merged into compose material3's PredictiveBackBottomSheetKt.
package unnamed;

public final class PredictiveBackBottomSheetKt {
    private PredictiveBackBottomSheetKt() {
    }

    /** An exhaustive when met a value none of its branches covers. */
    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** A failed require(...): the argument broke the caller's contract. */
    public static void require(String message) {
        throw new IllegalArgumentException(message);
    }
}
