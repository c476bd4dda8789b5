// Stand-in for com.google.android.gms.common.api.internal.zact (the sign-in coordinator; not served
// here; scrambled name ResponseHandler2): DispatchRunnable kind 7 reports a failed sign-in to it.
package unnamed;

/** Holds the callbacks that get the sign-in outcome. */
public final class ResponseHandler2 {
    public final Callbacks callbacks;

    public ResponseHandler2(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    /** The outcome of a sign-in (zacs). */
    public interface Callbacks {
        void onResult(ConnectionFeature result);
    }
}
