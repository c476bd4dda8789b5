// Stand-in for androidx.compose.ui.node.LayoutNode (scrambled name LayoutNode).
package unnamed;

/**
 * A node of the layout tree: its children, its modifier chain, and the measure/layout state the
 * callers read. Requests only set the pending flags; the stand-in has no owner that measures.
 */
public final class LayoutNode extends lu0 {
    private static int nextId = 1;

    public final int id;
    public final NodeChain nodes;
    public final ChunkList children = new ChunkList(new LayoutNode[16]);
    public LayoutNode parent;
    public OwnerState owner;
    public NodeOwner snapshotHolder;
    public LayoutDelegates delegates;
    /** The lookahead/measure request waiting to run, or null. */
    public Object pendingMeasure;
    public boolean isDeactivated;
    public boolean measurePending;
    public boolean layoutPending;
    /** The density and layout direction the node's modifiers draw with (CachedDrawNode reads them). */
    // Not in the source: the defaults are Compose's (density 1, font scale 1, left to right).
    public k10 density = new PlatformDensity(1.0f, 1.0f);
    public Source layoutDirection = Source.Ltr;
    private boolean placed;
    private boolean laidOut;
    private boolean measured;
    private boolean inOpaquePass;
    private boolean inTransparentPass;
    private long constraints = ConstraintsFactory.create(0, Constraints.INFINITY, 0, Constraints.INFINITY);

    public LayoutNode() {
        synchronized (LayoutNode.class) {
            id = nextId++;
        }
        // lu0 is this class's R8 name (AutofillRequestFunction reads the semantics id as g).
        g = id;
        nodes = new NodeChain(this);
    }

    public NodeChain getNodeChain() {
        return nodes;
    }

    public ChunkList getChildren() {
        return children;
    }

    /** Children in drawing order (no z-index here, so insertion order). */
    public ChunkList getZSortedChildren() {
        return children;
    }

    public void insertAt(int index, LayoutNode child) {
        child.parent = this;
        children.add(child);
        for (int i = children.size - 1; i > index; i--) {
            children.content[i] = children.content[i - 1];
        }
        children.content[index] = child;
    }

    public void removeAt(int index) {
        LayoutNode child = (LayoutNode) children.removeAt(index);
        child.parent = null;
    }

    public long getConstraints() {
        return constraints;
    }

    /** Records a measure with these constraints. */
    public void remeasure(long constraints) {
        this.constraints = constraints;
        measured = true;
        measurePending = false;
    }

    /** Records a placement. */
    public void place() {
        placed = true;
        laidOut = true;
        layoutPending = false;
    }

    public boolean hasMeasured() {
        return measured;
    }

    public boolean isPlaced() {
        return placed;
    }

    public boolean isLaidOut() {
        return laidOut;
    }

    public void setInOpaquePass(boolean value) {
        inOpaquePass = value;
    }

    public void setInTransparentPass(boolean value) {
        inTransparentPass = value;
    }

    public boolean isInOpaquePass() {
        return inOpaquePass;
    }

    public boolean isInTransparentPass() {
        return inTransparentPass;
    }

    /** requestRemeasure with Kotlin default mask (the flags are not consulted here). */
    public static void requestRemeasure(LayoutNode node, boolean forceRequest, int mask) {
        if (!node.isDeactivated) {
            node.measurePending = true;
        }
    }

    /** requestRelayout with Kotlin default mask. */
    public static void requestRelayout(LayoutNode node, boolean forceRequest, int mask) {
        if (!node.isDeactivated) {
            node.layoutPending = true;
        }
    }
}
