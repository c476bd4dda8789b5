// Stand-in for androidx.compose.ui.text.TextRangeKt and kotlin's createCoroutineUnintercepted (R8-merged, scrambled name CoreFunctions).
package unnamed;

public final class CoreFunctions {
    private CoreFunctions() {
    }

    /** TextRange(start, end), packed start high and end low. */
    public static long textRange(int start, int end) {
        if (start < 0 || end < 0) {
            throw new IllegalArgumentException("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        return TextRanges.pack(start, end);
    }

    /**
     * createCoroutineUnintercepted(receiver, completion): a continuation that, when resumed, runs
     * the suspend block (receiver, completion) and completes completion unless the block suspended.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static kotlin.coroutines.Continuation<kotlin.Unit> createCoroutine(final Object receiver, final kotlin.coroutines.Continuation completion, final TwoArgFunction block) {
        return new kotlin.coroutines.Continuation<kotlin.Unit>() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return completion.getContext();
            }

            @Override
            public void resumeWith(Object ignored) {
                Object outcome;
                try {
                    outcome = block.invoke(receiver, completion);
                } catch (Throwable failure) {
                    completion.resumeWith(kotlin.ResultKt.createFailure(failure));
                    return;
                }
                if (outcome != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    completion.resumeWith(outcome);
                }
            }
        };
    }
}
