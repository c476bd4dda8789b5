// Stand-in for androidx.compose.ui.node.ComposeUiNode (scrambled name ModifierNode): the node type the
// applier's node check (DrawPhase 13) receives; ViewNode, the layout node stand-in, is one.
package unnamed;

public interface ModifierNode {
}
