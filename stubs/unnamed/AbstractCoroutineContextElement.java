// Stand-in for kotlin.coroutines.AbstractCoroutineContextElement (scrambled name AbstractCoroutineContextElement).
package unnamed;

/** A context element with the key it was built with. */
public abstract class AbstractCoroutineContextElement implements CoroutineElement {
    private final Object key;

    public AbstractCoroutineContextElement(Object key) {
        this.key = key;
    }

    @Override
    public CoroutineKey getKey() {
        return (CoroutineKey) key;
    }
}
