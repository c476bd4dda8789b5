// Stand-in for the Modifier.Node SuspendAction label 28 is bound to (scrambled name ProbeNode).
package unnamed;

/** A node with a coroutine scope that reads composition locals. */
public abstract class ProbeNode {
    public abstract ContextProvider nodeScope();
}
