// Stand-in for kotlin.sequences.SequencesKt.take (scrambled name SequenceUtils).
package unnamed;

/** take(n) of a sequence, lazily. */
public final class SequenceUtils {
    private SequenceUtils() {
    }

    public static Iterable take(Object sequence, int n) {
        return SequenceHelper.take(sequence, n);
    }
}
