// Stand-in for androidx.compose.ui.node.NodeChain under its R8 name (scrambled name af1).
package unnamed;

/** A layout node's modifier nodes: f the head, e the tail (where an ancestor walk starts). */
public class af1 {
    public ra1 f;
    public ra1 e;
}
