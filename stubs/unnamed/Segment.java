// Stand-in for androidx.compose.foundation.lazy.layout.IntervalList.Interval (scrambled name Segment).
package unnamed;

/**
 * Also ZXing's MinimalEncoder.ResultList.ResultNode under the same name (CompatBuilder's QR role):
 * a run of charCount characters from fromPosition in one QR mode and charset (see the second
 * constructor; the interval fields are then 0/null).
 *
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
        this.list = null;
        this.mode = null;
        this.fromPosition = 0;
        this.charsetIndex = 0;
        this.charCount = 0;
    }

    /** ResultNode (QR role): the owning result list, whose extras is the SegmentSetBuilder. */
    public final CompatBuilder list;
    public final QrMode mode;
    public final int fromPosition;
    public final int charsetIndex;
    public final int charCount;

    public Segment(CompatBuilder list, QrMode mode, int fromPosition, int charsetIndex, int charCount) {
        this.start = 0;
        this.startIndex = 0;
        this.length = 0;
        this.value = null;
        this.holder = null;
        this.list = list;
        this.mode = mode;
        this.fromPosition = fromPosition;
        this.charsetIndex = charsetIndex;
        this.charCount = charCount;
    }

    /** ResultNode.getCharacterCountIndicator's byte count: the run encoded in its charset. */
    public int byteLength() {
        SegmentSetBuilder b = (SegmentSetBuilder) list.extras;
        return b.encoders.encode(b.content.substring(fromPosition, fromPosition + charCount), charsetIndex).length;
    }

    @Override
    public String toString() {
        if (mode == null) {
            return super.toString();
        }
        SegmentSetBuilder b = (SegmentSetBuilder) list.extras;
        String part = mode == QrMode.ECI ? b.encoders.encoders[charsetIndex].charset().displayName()
                : b.content.substring(fromPosition, fromPosition + charCount);
        return mode + "(" + part + ")";
    }
}
