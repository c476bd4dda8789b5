// Stand-in for kotlin.coroutines.CoroutineContext.Key (scrambled name ElementKey).
package unnamed;

/** CoroutineKey under the name some elements return it by. */
public interface ElementKey extends CoroutineKey {
}
