/*
 * Resumable frame for StateMachineRunner.run: its public fields keep the machine's locals between
 * suspensions, and invokeSuspend re-enters run with this frame.
 */
package unnamed;

public final class ContinuationState extends ContinuationBase {

    public Object target;
    public Object source;
    public HolderState holder;
    public Object scope;
    public Object node;
    public Object layer;
    public Object snapshot;
    public Object pending;
    public Object current;
    public StateBox state;
    public PackedVector vector;
    public ContentValue content;
    public boolean isFirstLayer;
    public float fraction;
    public Object result;
    public int label;

    public ContinuationState(SuspendContinuation completionContinuation) {
        super(completionContinuation);
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label while keeping its low bits, then passes this frame as run's
        // last argument with every other argument null.
        this.label |= 0x80000000;
        return StateMachineRunner.run(null, null, null, null, null, null, null, this);
    }
}
