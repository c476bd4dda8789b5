// Stand-in for R8-merged compose lambdas (scrambled name ActionAdapter).
package unnamed;

/**
 * Kind 0: a semantics action that runs the click action and reports it handled (true).
 * Kind 7: the DisposableEffect of a tooltip box: its disposal calls the tooltip state's onDispose.
 */
@SuppressWarnings("rawtypes")
public final class ActionAdapter implements ClickAction, ActivityLog {
    public final int kind;
    public final Object target;

    public ActionAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        if (kind != 0) {
            throw new IllegalStateException("ActionAdapter kind " + kind);
        }
        ((kotlin.jvm.functions.Function0) target).invoke();
        return Boolean.TRUE;
    }

    @Override
    public Object invoke(Object scope) {
        if (kind != 7) {
            throw new IllegalStateException("ActionAdapter kind " + kind);
        }
        SubmitRequest state = (SubmitRequest) target;
        return (Invokable) state::onDispose;
    }
}
