// Stand-in for com.google.android.gms.tasks.OnSuccessListener (not served here).
// That is: an R8-merged OnSuccessListener lambda (scrambled name SuccessListener): kind 8 runs
// its action once the update info arrives (MainActivity.onResume).
package unnamed;

public final class SuccessListener implements ResultListener {
    public final int kind;
    public final Object action;

    public SuccessListener(int kind, Object action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public void onSuccess(Object result) {
        // MainActivity hands an ActivityTask (a Runnable); a function gets the result.
        if (action instanceof Runnable) {
            ((Runnable) action).run();
        } else {
            ((kotlin.jvm.functions.Function1) action).invoke(result);
        }
    }
}
