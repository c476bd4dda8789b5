// Stand-in for the item ComposeGroupLambda case 0 receives with its index (scrambled name Token2 there, which
// elsewhere is the semantics node); only its key is read.
package unnamed;

/** An item with a key. */
public final class KeyedToken {
    public final Object key;

    public KeyedToken(Object key) {
        this.key = key;
    }
}
