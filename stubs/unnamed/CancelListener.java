// Stand-in for com.google.android.gms.common.api.internal.RemoteCall as ObjectWrapper implements it
// (scrambled name CancelListener): the call run against a connected client, completing a task.
package unnamed;

/** accept(client, taskCompletionSource); isEnabled is the other member ObjectWrapper overrides with it. */
public interface CancelListener {
    void accept(Object client, Object completionSource);

    boolean isEnabled();
}
