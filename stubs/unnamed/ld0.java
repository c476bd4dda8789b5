// Stand-in for an R8-merged static precondition holder (scrambled name ld0), as ExecutionState calls it.
package unnamed;

/** Static checks. */
public final class ld0 {
    private ld0() {
    }

    /** Fails with message when condition is false (a require-style check). */
    public static void g(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * kotlinx-serialization-json's verify(decoder) (JsonElementSerializers): the JSON serializers
     * run only under the Json format's decoder.
     */
    public static void d(mz decoder) {
        if (!(decoder instanceof cs0.TreeDecoder)) {
            throw new IllegalStateException("This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got " + decoder.getClass());
        }
    }
}
