// Stand-in for kotlin.Pair (scrambled name KeyValuePair).
package unnamed;

/** A key and its value, under another of Pair's scrambled names. */
public final class KeyValuePair extends Pair {
    public KeyValuePair(Object first, Object second) {
        super(first, second);
    }
}
