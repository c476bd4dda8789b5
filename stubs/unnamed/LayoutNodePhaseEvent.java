// Stand-in for androidx.compose.ui.node.ComposeUiNode.Constructor's type, a kotlin Function0 (scrambled name LayoutNodePhaseEvent).
package unnamed;

/** The node factory handed to the composer's createNode (k); NodeFactory.CONSTRUCTOR is one. */
public interface LayoutNodePhaseEvent<R> extends jg0<R> {
}
