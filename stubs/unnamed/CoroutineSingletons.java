// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons (scrambled name CoroutineSingletons).
package unnamed;

/** The suspend-protocol markers under their descriptive name: the same objects as ux's. */
public interface CoroutineSingletons {
    CoroutineSingletons COROUTINE_SUSPENDED = ux.COROUTINE_SUSPENDED;
    CoroutineSingletons UNDECIDED = ux.UNDECIDED;
    CoroutineSingletons RESUMED = ux.RESUMED;
}
