/*
 * Resumable frame for StepMachine.step that keeps a label, result and StepState between
 * suspensions.
 */
package unnamed;

public final class StepContinuation extends ContinuationBase {

    public final StepMachine machine;
    public Object result;
    public int label;
    public StepState state;

    public StepContinuation(StepMachine machine, ContinuationBase completionContinuation) {
        super(completionContinuation);
        this.machine = machine;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the top bit of label, then re-enters the machine with this frame.
        this.label |= (int) 0x80000000L;
        return this.machine.step(this);
    }
}
