// Stand-in for kotlin.sequences.ConstrainedOnceSequence as lineSequence() wraps it (scrambled name LineSequence).
package unnamed;

/** The lines of a reader, which can be iterated only once. */
public final class LineSequence extends ConstrainedOnceSequence {
    public LineSequence(Object source) {
        super(source);
    }
}
