/*
 * Continuation that resumes a SuspendTask: on resumption it stores the input, sets the top bit of
 * bitmask and calls execute again, passing itself.
 */
package unnamed;

public final class CoroutineContinuation extends ContinuationBase {
    public StateHandle nextState;
    public int index;
    public int labelIndex;
    public Object lastInput;
    public int bitmask;
    public final SuspendTask stateMachine;
    public Object result;

    public CoroutineContinuation(SuspendTask stateMachine, ContinuationBase completion) {
        super(completion);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.lastInput = input;
        // Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of bitmask untouched.
        this.bitmask |= Integer.MIN_VALUE;
        return this.stateMachine.execute(null, null, this);
    }
}
