package unnamed;

/**
 * A Runnable picked by kind. Kind 1: the adaptive router's one-second tick, which looks for
 * tracked connections whose responses have stalled (GalbeMexRouter.checkStalledResponses).
 * Kinds 7 (FrameCallbackExecutor) and 16 (a view post in ObjectWrapper) belong to their callers'
 * owners, who may add them here.
 */
public final class ProbeTicker implements Runnable {
    public final int kind;
    public final Object target;

    public ProbeTicker(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                ((GalbeMexRouter) target).checkStalledResponses();
                return;
            default:
                throw new IllegalStateException("Unknown ticker kind " + kind);
        }
    }
}
