// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons (R8 name ux).
package unnamed;

/**
 * The markers of the suspend protocol. A suspending call returns COROUTINE_SUSPENDED when it did
 * not finish yet; CoroutineSingletons and SuspendMarker name the same three objects.
 */
public enum ux implements CoroutineSingletons {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
