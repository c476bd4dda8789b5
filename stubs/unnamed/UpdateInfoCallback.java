// Stand-in for Play Core's update-info callback binder (IAppUpdateServiceCallback; not served here).
package unnamed;

/** Where the update service answers a request for packageName; it completes completion. */
public final class UpdateInfoCallback {
    public final UpdateManager manager;
    public final CompletionSource completion;
    public final String packageName;

    public UpdateInfoCallback(UpdateManager manager, CompletionSource completion, String packageName) {
        this.manager = manager;
        this.completion = completion;
        this.packageName = packageName;
    }
}
