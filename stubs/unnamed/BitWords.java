// Stand-in for androidx.collection's ScatterMap/ScatterSet EmptyGroup (scrambled name BitWords).
package unnamed;

/** The metadata words of an empty hash table: one group of empty slots closed by the sentinel. */
public final class BitWords {
    /** 0x80 (empty) in every slot byte but the last, 0xFF (sentinel), then a word of all ones. */
    public static final long[] DEFAULT = {0x80808080808080FFL, -1L};

    private BitWords() {
    }
}
