// Stand-in for androidx.compose.ui.node.TraversableNode as a traversal visitor receives it (R8 name wn2).
package unnamed;

public interface wn2 {
}
