package unnamed;

/**
 * No-argument lambdas merged into one class (kind tells them apart). Kind 12: a FullScreenDialog's
 * back press asks for dismissal through the dialog's current onDismissRequest.
 */
public final class ActionLambda implements ClickAction {
    public final int kind;
    public final Object target;

    public ActionLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The main screen's activity callback (ComposeLambda.composeScreen: new ActionLambda(activity, 5)).
     * What kind 5 does with the activity is not worked out yet: invoking it fails like any kind not written.
     */
    public ActionLambda(Object target, int kind) {
        this(kind, target);
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 12:
                ((FullScreenDialog) target).onDismissRequest.invoke();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ActionLambda kind " + kind);
        }
    }
}
