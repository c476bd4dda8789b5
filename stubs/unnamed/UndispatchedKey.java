// Stand-in for kotlinx.coroutines.UndispatchedMarker (scrambled name UndispatchedKey).
package unnamed;

/** Marks a context as running undispatched; it is its own key. */
public final class UndispatchedKey implements CoroutineElement, CoroutineKey {
    public static final UndispatchedKey INSTANCE = new UndispatchedKey();

    private UndispatchedKey() {
    }

    @Override
    public CoroutineKey getKey() {
        return this;
    }
}
