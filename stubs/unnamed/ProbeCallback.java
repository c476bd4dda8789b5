// Stand-in for the callback SuspendAction label 28 builds for its task (scrambled name ProbeCallback).
package unnamed;

/** Holds the node and the request's token. */
public final class ProbeCallback {
    public final ProbeNode node;
    public final long token;

    public ProbeCallback(ProbeNode node, long token) {
        this.node = node;
        this.token = token;
    }
}
