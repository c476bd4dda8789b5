// Stand-in for the no-op drag callbacks of androidx.compose.foundation.gestures.Draggable (NoOpOnDragStarted / NoOpOnDragStopped; scrambled name ThreeArgLambda).
package unnamed;

import kotlin.Unit;

/**
 * A suspend (scope, value) -> Unit lambda that does nothing: variant 0 stands for "drag started",
 * 1 for "drag stopped". Callers compare against the shared instances to skip the call.
 */
public final class ThreeArgLambda implements zg0 {
    public final int arity;
    public final int variant;

    public ThreeArgLambda(int arity, Object continuation, int variant) {
        this.arity = arity;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object scope, Object value, Object continuation) {
        return Unit.INSTANCE;
    }
}
