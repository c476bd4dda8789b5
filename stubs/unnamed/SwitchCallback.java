// Stand-in for com.google.android.gms.tasks.OnSuccessListener / OnCompleteListener (not served here).
// That is: the Play Integrity task listeners (scrambled name SwitchCallback): kind 1 is an
// OnSuccessListener handing the result to a function, kind 2 the OnCompleteListener that ends
// IntegrityTokenRequester's prepare request.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SwitchCallback implements ResultListener, OnCompleteListener {
    public final int kind;
    public final Object target;

    public SwitchCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSuccess(Object result) {
        ((Function1) target).invoke(result);
    }

    /** The prepare task finished (either way): another refresh may start. */
    @Override
    public void onComplete(Task task) {
        ((IntegrityTokenRequester) target).requestInFlight.set(false);
    }
}
