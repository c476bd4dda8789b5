// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (scrambled name ResultHolder).
package unnamed;

/** A mutable reference cell that a job fills in for the task that reads its result. */
public final class ResultHolder {
    public Object secret;
    /** The cell as TunnelConnection and its ProgressListener use it (the handshake stage reached). */
    public Object value;

    // ---- the snapshot role (ComposeLambda kind 9 reads the current snapshot's read observer) ----

    /** The snapshot's read observer, or null when reads are not observed. */
    public ActivityLog readObserverFunction;

    public ActivityLog readObserver() {
        return readObserverFunction;
    }
}
