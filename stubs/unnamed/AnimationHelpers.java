// Stand-in for the Compose suspend animation call whose continuation is SuspendResumeState (scrambled name AnimationHelpers).
package unnamed;

import kotlin.Unit;

public final class AnimationHelpers {
    private AnimationHelpers() {
    }

    /**
     * Animates the receiver to value with spec. Like the other animation stand-ins it does not
     * animate: an AnimationTarget receiver takes the value at once, and the call finishes without
     * suspending (returns Unit), so the continuation is never resumed.
     */
    public static Object animateFloatSuspend(Object receiver, float value, Object spec, ContinuationBase continuation) {
        if (receiver instanceof AnimationTarget) {
            ((AnimationTarget) receiver).value = value;
        }
        return Unit.INSTANCE;
    }
}
