// Stand-in for androidx.compose.foundation.lazy.layout.IntervalList.Interval (scrambled name Segment).
package unnamed;

/**
 * One interval of a lazy list: items start (== startIndex) .. start + length - 1, all described
 * by one content entry. Callers read the entry as value (its content lambda) or as holder (its
 * value), so both fields name the same Payload.
 */
public final class Segment {
    /** The interval's content: content is the item lambda, value the per-index item source. */
    public static final class Payload {
        public final Object content;
        public final Object value;

        public Payload(Object content, Object value) {
            this.content = content;
            this.value = value;
        }
    }

    public final int start;
    public final int startIndex;
    public final int length;
    public final Payload value;
    public final Payload holder;

    public Segment(int start, int length, Payload value) {
        if (start < 0) {
            throw new IllegalArgumentException("startIndex should be >= 0, but was " + start);
        }
        if (length <= 0) {
            throw new IllegalArgumentException("size should be > 0, but was " + length);
        }
        this.start = start;
        this.startIndex = start;
        this.length = length;
        this.value = value;
        this.holder = value;
    }
}
