package unnamed;

public final class NodeFactory implements NodeBuilder {
    @Override
    public BuiltNode createNode(ClassReference classReference, NodeOptions options) {
        // Both arguments are ignored, and every call returns a fresh DefaultNode.
        return new DefaultNode();
    }
}
