// Stand-in for kotlinx.coroutines.CancellableContinuation (scrambled name CancellableResume).
package unnamed;

import kotlin.Unit;

/** A continuation that can be resumed in place on a dispatcher (resumeUndispatched with Unit). */
public interface CancellableResume extends Channel {
    default void resumeOn(EventLoopBase dispatcher) {
        send(Unit.INSTANCE);
    }
}
