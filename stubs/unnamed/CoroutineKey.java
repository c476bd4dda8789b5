// Stand-in for kotlin.coroutines.CoroutineContext.Key (scrambled name CoroutineKey).
package unnamed;

/** The key of a context element; compared by identity. */
public interface CoroutineKey {
}
