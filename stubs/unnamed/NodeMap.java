// Stand-in for androidx.collection.IntObjectMap as ContentCaptureTranslationCallback scans it (scrambled name NodeMap).
package unnamed;

/**
 * An int-keyed open-addressing map read through its raw arrays: metadata holds one control byte
 * per slot (a byte below 0x80 marks a full slot), eight to a word, ending with a sentinel; values
 * holds the slot values.
 */
public final class NodeMap {
    /** IntObjectMap's EmptyGroup: one word of empty slots with the sentinel in its low byte. */
    private static final long EMPTY_GROUP = 0x80808080808080FFL;

    public final long[] metadata;
    public final Object[] values;

    /** The empty map. */
    public NodeMap() {
        this.metadata = new long[] {EMPTY_GROUP};
        this.values = new Object[0];
    }
}
