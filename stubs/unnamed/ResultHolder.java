// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (scrambled name ResultHolder).
package unnamed;

/** A mutable reference cell that a job fills in for the task that reads its result. */
public final class ResultHolder {
    public Object secret;
    /** The cell as TunnelConnection and its ProgressListener use it (the handshake stage reached). */
    public Object value;
}
