// Stand-in for kotlinx.coroutines.CoroutineScope (R8 name tx).
package unnamed;

/** A coroutine scope, as the receiver type of suspend lambdas; no member is called on it here. */
public interface tx {
}
