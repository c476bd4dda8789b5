package unnamed;

/** Work state a StepMachine keeps across suspensions in its StepContinuation; nothing reads it yet. */
public final class StepState {
}
