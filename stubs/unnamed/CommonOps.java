// Stand-in for a class R8 merged under one scrambled name (CommonOps): the alignment lambda of
// Arrangement.spacedBy, and the kotlin precondition throws (require, when without a branch).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class CommonOps implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;

    public CommonOps(int kind) {
        this.kind = kind;
    }

    /** (size, layoutDirection) -> offset; kind 0 aligns at the start: no offset. */
    @Override
    public Object invoke(Object size, Object layoutDirection) {
        return 0;
    }

    /** require(false) { message }. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A when without a matching branch. */
    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
