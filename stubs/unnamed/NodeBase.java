// Stand-in for androidx.compose.ui.Modifier.Node as some element files name it (scrambled name NodeBase; a LayoutModifierNode).
package unnamed;

public abstract class NodeBase extends LayoutModifierNode {
}
