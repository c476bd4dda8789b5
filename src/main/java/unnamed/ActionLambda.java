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
