// Stand-in for the suspend function whose continuation is ContinuationState (scrambled name StateMachineRunner).
package unnamed;

import kotlin.Unit;

public final class StateMachineRunner {
    private StateMachineRunner() {
    }

    /**
     * Not in the source: the body of this suspend function (seven arguments and the continuation)
     * is not in the tree, and nothing calls it but ContinuationState's resumption. The stand-in does
     * no work and finishes at once with Unit, so it never suspends.
     */
    public static Object run(Object a, Object b, Object c, Object d, Object e, Object f, Object g, ContinuationBase continuation) {
        return Unit.INSTANCE;
    }
}
