// Stand-in for androidx.compose.ui.node.NodeChain as the measure-pass lambdas read it (scrambled name ElementChain).
package unnamed;

/** A layout element's modifier chain: measurable is its inner coordinator. */
public final class ElementChain {
    public FocusEvent measurable;
}
