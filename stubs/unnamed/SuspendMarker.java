// Stand-in for kotlin.coroutines.intrinsics.IntrinsicsKt.COROUTINE_SUSPENDED (scrambled name SuspendMarker).
package unnamed;

/** The "suspended" marker, the same object as ux.COROUTINE_SUSPENDED. */
public final class SuspendMarker {
    public static final ux COROUTINE_SUSPENDED = ux.COROUTINE_SUSPENDED;

    private SuspendMarker() {
    }
}
