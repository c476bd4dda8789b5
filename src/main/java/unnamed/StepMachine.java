package unnamed;

/** A suspend state machine that StepContinuation re-enters with itself when resumed. */
public interface StepMachine {
    /** Runs the next step; returns the result or the suspension marker. */
    Object step(StepContinuation continuation);
}
