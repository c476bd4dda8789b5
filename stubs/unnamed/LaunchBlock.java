// Stand-in for the coroutine block DispatchingAction 8 launches for a tooltip (scrambled name
// LaunchBlock; no caller constructs that kind).
package unnamed;

import kotlin.jvm.functions.Function2;

/** The launched block: kind 0 acts on the tooltip state. */
public final class LaunchBlock implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SubmitRequest request;
    public final Object continuation;
    public final int kind;

    public LaunchBlock(SubmitRequest request, Object continuation, int kind) {
        this.request = request;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Not in the source: the block's body is not in the code; the plainest action on the
        // tooltip state is taken (it is dismissed).
        request.dismiss();
        return kotlin.Unit.INSTANCE;
    }
}
