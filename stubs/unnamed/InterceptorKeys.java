// Stand-in for kotlinx.coroutines.UndispatchedMarker as a context key (scrambled name InterceptorKeys).
package unnamed;

/** KEY finds the undispatched marker in a context (present while a coroutine runs undispatched). */
public final class InterceptorKeys {
    public static final CoroutineKey KEY = UndispatchedKey.INSTANCE;

    private InterceptorKeys() {
    }
}
