// Stand-in for a class R8 merged under one scrambled name (AlignmentKeys): the Alignment companion
// constants, and kotlin.coroutines.ContinuationInterceptor.Key, whose one instance this class is.
package unnamed;

public final class AlignmentKeys implements CoroutineKey {
    /** ContinuationInterceptor.Key: the key of a context's interceptor (dispatcher). */
    public static final AlignmentKeys interceptorKey = new AlignmentKeys();
    public static final AlignmentKeys INTERCEPTOR_KEY = interceptorKey;

    /** Alignment.CenterHorizontally. */
    public static final AlignmentHorizontal centerHorizontally = new AlignmentHorizontal(0f);
    /** Alignment.CenterVertically. */
    public static final AlignmentVertical centerVertically = new AlignmentVertical(0f);
    /** Alignment.TopStart, a box's default. */
    public static final Alignment defaultAlignment = new Alignment(-1f, -1f);

    private AlignmentKeys() {
    }

    @Override
    public String toString() {
        return "ContinuationInterceptor";
    }
}
