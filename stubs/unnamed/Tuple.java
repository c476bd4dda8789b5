// Stand-in for kotlin.Pair (scrambled name Tuple).
package unnamed;

/** Two values (first f, second g), under another of ql1's scrambled names. */
public final class Tuple extends ql1 {
    public Tuple(Object first, Object second) {
        super(first, second);
    }
}
