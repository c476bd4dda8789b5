// Stand-in for the transform of collectLatest (scrambled name LatestCollectStep).
package unnamed;

/** For each value: runs the action (a suspend function of the value) and emits nothing downstream. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class LatestCollectStep {
    public final TwoArgFunction action;

    public LatestCollectStep(TwoArgFunction action, Object continuation) {
        this.action = action;
    }

    /** The suspend step (downstream, value): returns the action's result, or COROUTINE_SUSPENDED while it is suspended. */
    public Object invoke(ValueFlow.Collector downstream, Object value, kotlin.coroutines.Continuation continuation) {
        return action.invoke(value, continuation);
    }
}
