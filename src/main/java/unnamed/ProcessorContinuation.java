/*
 * Resumable frame for SuspendProcessor.run that keeps the label, result and offset between
 * suspensions.
 */
package unnamed;

public final class ProcessorContinuation extends ContinuationBase {

    public final SuspendProcessor machine;
    public Object result;
    public int label;
    public long offset;

    public ProcessorContinuation(SuspendProcessor machine, ContinuationBase completionContinuation) {
        super(completionContinuation);
        this.machine = machine;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= (int) 0x80000000L;
        // Casting 0x80000000L gives Integer.MIN_VALUE, the top bit; run is then re-entered with
        // two zero long arguments and this frame.
        return this.machine.run(0L, 0L, this);
    }
}
