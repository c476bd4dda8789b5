// Stand-in for the outer androidx.compose.ui.node.NodeCoordinator of a layout element as the measure pass reads it.
package unnamed;

/** The outermost coordinator: layer is the coordinator wrapping it (null at the root). */
public abstract class OuterNode extends ComponentBase {
    public LayoutNodeBase layer;

    /** measure(constraints): measures the element's chain with the packed constraints. */
    public abstract ComponentBase dispatch(long constraints);
}
