// Stand-in for kotlin.Result.Failure (scrambled name ResultFailure; R8 also merged an app result singleton into the name).
package unnamed;

/**
 * A failed Result value under another of its scrambled names. INSTANCE is the unrelated role
 * merged into the same name: the network-request result "failed" (no exception attached).
 */
public final class ResultFailure extends jy1 implements NetworkResult {
    public static final ResultFailure INSTANCE = new ResultFailure(null);

    public ResultFailure(Throwable exception) {
        super(exception);
    }
}
