// Stand-in for androidx.compose.ui.node.TraversableNode (a modifier node found by traversal key).
package unnamed;

public interface TraversableNode {
}
