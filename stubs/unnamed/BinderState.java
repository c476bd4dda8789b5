// Stand-in for the Play Core binder-death callback hook (ServiceConnector's registered callback; not
// served here).
package unnamed;

/** Called when a binder died while a death callback was still registered. */
public final class BinderState {
    private BinderState() {
    }

    /** Not in the source: the registered callback (the call passes none), so nothing runs. */
    public static void onBinderStillSet() {
    }
}
