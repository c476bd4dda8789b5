// Stand-in for kotlin.coroutines.CoroutineContext (R8 name kx).
package unnamed;

/** CoroutineContext under its R8 name: l(key) is get. CoroutineContext extends it. */
public interface kx {
    Object l(Object key);
}
