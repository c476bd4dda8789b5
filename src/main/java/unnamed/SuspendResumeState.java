package unnamed;

// Continuation holding the spilled state and resume result of the suspending animation call.
public final class SuspendResumeState extends ContinuationBase {
    public AnimationState state;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks a resumption, so the suspend call reuses this
        // continuation.
        label |= 0x80000000;
        return AnimationHelpers.animateFloatSuspend(null, 0.0F, null, this);
    }

    public SuspendResumeState(ContinuationRef completion) {
        super(completion);
    }
}
