// Stand-in for the composable that ties a signal channel holder to a callback (scrambled name SignalHelper,
// DispatchingLambda kind 6); nothing in the tree builds that kind.
package unnamed;

public final class SignalHelper {
    private SignalHelper() {
    }

    /**
     * attachSignal(holder, time, onSignal, composer, changed).
     * Not in the source: when onSignal runs; the stand-in composition keeps no effects for it, so it emits
     * nothing and leaves the channel to its other readers.
     */
    public static void attachSignal(SignalChannelHolder holder, TimeProvider time, ClickAction onSignal,
            SlotComposer composer, int changed) {
    }
}
