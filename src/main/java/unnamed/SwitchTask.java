package unnamed;

/**
 * A function of no arguments chosen by kind. Kind 17 (the background job's diagnostics run):
 * whether the job may go on, true until its cancellation handle is cancelled. Other kinds
 * (2, 26, 27, 28 in GeneratedSerialDescriptor, AttachStateListener, GradientSpan) belong to their
 * callers' owners, who may add them here.
 */
public final class SwitchTask implements ClickAction {
    public final int kind;
    public final Object target;

    public SwitchTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 17:
                return Boolean.valueOf(!((ScheduledTaskState) this.target).isCancelled());
            case 26:
                // The first item of AttachStateListener's ancestor sequence: the view's parent.
                return this.target;
            default:
                throw new IllegalStateException("SwitchTask kind " + this.kind);
        }
    }
}
