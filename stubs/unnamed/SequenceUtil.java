// Stand-in for kotlin.sequences.SequencesKt helpers (mapNotNull, take, toList) (scrambled name SequenceUtil).
package unnamed;

import java.util.List;
import kotlin.Lazy;

/** Lazy sequence operations, as SequenceHelper. */
public final class SequenceUtil {
    private SequenceUtil() {
    }

    public static Iterable mapNotNull(Object sequence, Object transform) {
        return SequenceHelper.mapNotNull(sequence, transform);
    }

    public static Iterable take(Object sequence, int n) {
        return SequenceHelper.take(sequence, n);
    }

    public static List toList(Object sequence) {
        return SequenceHelper.toList(sequence);
    }
}
