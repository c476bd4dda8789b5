// Stand-in for kotlin.sequences.SequencesKt.emptySequence (scrambled name Sequences).
package unnamed;

/** The empty sequence. */
public final class Sequences {
    public static final EmptyValueSequence EMPTY = EmptyValueSequence.INSTANCE;

    private Sequences() {
    }
}
