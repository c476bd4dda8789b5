/*
 * Defers a dialog update until a click: the constructor captures the dialog, a callback, a target,
 * a duration and an end handler, and invoke passes the last four to the dialog's
 * updateWindowParams. It then returns Unit so the action can stand where a Kotlin function is
 * expected.
 */
package unnamed;

import kotlin.Unit;

public final class AnimationStartAction implements ClickAction {

    public final FullScreenDialog host;

    public final ClickAction callback;

    public final InheritMarker target;

    public final long duration;

    public final Source onEnd;

    public AnimationStartAction(FullScreenDialog host,
                                ClickAction callback,
                                InheritMarker target,
                                long duration,
                                Source onEnd) {
        this.host = host;
        this.callback = callback;
        this.target = target;
        this.duration = duration;
        this.onEnd = onEnd;
    }

    @Override
    public final Object invoke() {
        long duration = this.duration;
        Source onEnd = this.onEnd;
        // The dialog does all of the work, so calling invoke more than once repeats the same
        // update with the same captured values.
        host.updateWindowParams(this.callback, this.target, duration, onEnd);
        return Unit.INSTANCE;
    }
}
