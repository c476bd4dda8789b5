package unnamed;

public final class NodeFactory implements NodeBuilder, ComposerCallback, LayoutNodePhaseEvent, NodeConstructor, wt {
    /** ComposeUiNode.Constructor: the factory of the layout nodes a composition emits. */
    public static final NodeFactory CONSTRUCTOR = new NodeFactory();

    /** As ComposeUiNode.Constructor: a new layout node, shown as a plain view. */
    @Override
    public Object invoke() {
        return new ViewNode();
    }

    @Override
    public BuiltNode createNode(ClassReference classReference, NodeOptions options) {
        // Both arguments are ignored, and every call returns a fresh DefaultNode.
        return new DefaultNode();
    }
}
