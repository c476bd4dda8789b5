// Stand-in for kotlinx.coroutines.CoroutineDispatcher (scrambled name ItemProviderBase).
package unnamed;

/** CoroutineDispatcher under the name the dispatchers here extend. */
public abstract class ItemProviderBase extends CoroutineDispatcher {
    public ItemProviderBase() {
    }
}
