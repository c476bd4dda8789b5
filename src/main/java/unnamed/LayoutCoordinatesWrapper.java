/*
 * Adapts a NodeCoordinator to the PlacementInfo interface. Most queries are forwarded to the
 * coordinator's target, and windowOffset bridges the coordinator's own frame and the target's
 * frame. Positions are longs with x in the upper 32 bits and y in the lower 32 bits. positionIn
 * does the real work: for another wrapper it measures both sides against a common lookahead
 * ancestor or, failing that, against their roots. For any other source it goes through this
 * wrapper's root and the root target's parent.
 */
package unnamed;

public final class LayoutCoordinatesWrapper implements PlacementInfo {
    public final NodeCoordinator coordinator;

    public LayoutCoordinatesWrapper(NodeCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public final boolean isAttached() {
        // The attached state comes from the target's node, not from the coordinator.
        return coordinator.target.getNode().attached;
    }

    @Override
    public final void calculateWindowTransform(float[] matrix) {
        coordinator.target.calculateWindowTransform(matrix);
    }

    @Override
    public final long positionIn(PlacementInfo source, long offset) {
        boolean sameKind = source instanceof LayoutCoordinatesWrapper;
        NodeCoordinator self = this.coordinator;
        if (sameKind) {
            NodeCoordinator other = ((LayoutCoordinatesWrapper) source).coordinator;
            FocusEvent otherTarget = other.target;
            otherTarget.markCoordinatesUsed();
            // When both sides share a lookahead ancestor, the result is the other side's offset to
            // it, plus the given offset, minus this side's offset to it.
            NodeCoordinator common = self.target.findCommonAncestor(otherTarget).getLookaheadDelegate();
            if (common != null) {
                long diff = FloatEquality.minus(FloatEquality.plus(other.offsetTo(common, false), GeometryUtils.round(offset)), self.offsetTo(common, false));
                // Each 32-bit half holds an integer, which is widened to float and stored as its
                // raw bits. For example, x = 3 becomes 3.0f, which is 0x40400000 in the upper
                // half.
                return (long) Float.floatToRawIntBits((int) (diff >> 32)) << 32
                        | Float.floatToRawIntBits((int) (diff & 0xffffffffL)) & 0xffffffffL;
            }
            // Without a common ancestor, each side is measured to its own root with that root's
            // position added, which puts both in a shared outer frame.
            NodeCoordinator otherRoot = ProtocolUtils.findRoot(other);
            long sum = FloatEquality.plus(FloatEquality.plus(other.offsetTo(otherRoot, false), otherRoot.position), GeometryUtils.round(offset));
            NodeCoordinator selfRoot = ProtocolUtils.findRoot(self);
            long diff = FloatEquality.minus(sum, FloatEquality.plus(self.offsetTo(selfRoot, false), selfRoot.position));
            long x = Float.floatToRawIntBits((int) (diff >> 32));
            long packed = Float.floatToRawIntBits((int) (diff & 0xffffffffL)) & 0xffffffffL | x << 32;
            FocusEvent selfParent = selfRoot.target.parent;
            selfParent.getClass();
            FocusEvent otherParent = otherRoot.target.parent;
            otherParent.getClass();
            // The rest of the mapping is delegated between the parents of the two roots' targets,
            // and both parents must be non-null.
            return selfParent.positionIn(otherParent, packed);
        }
        // For a foreign source, first find the position relative to this root's coordinates by
        // recursing.
        NodeCoordinator root = ProtocolUtils.findRoot(self);
        FocusEvent rootTarget = root.target;
        long inRoot = positionIn(root.coordinates, offset);
        long position = root.position;
        long x = Float.floatToRawIntBits((int) (position >> 32));
        // Subtracting the root's position, converted to float bits the same way, leaves an offset
        // local to the root.
        long local = OffsetMath.minus(inRoot, 0xffffffffL & Float.floatToRawIntBits((int) (position & 0xffffffffL)) | x << 32);
        if (!rootTarget.getNode().attached) {
            ValidationUtil.fail("LayoutCoordinate operations are only valid when isAttached is true");
        }
        rootTarget.markCoordinatesUsed();
        FocusEvent parent = rootTarget.parent;
        // The root target's parent, or the root target itself when it has no parent, maps the
        // source's origin, and that result is added to the local offset.
        return OffsetMath.plus(local, (parent != null ? parent : rootTarget).positionIn(source, 0L));
    }

    @Override
    public final void transformFrom(PlacementInfo source, float[] matrix) {
        coordinator.target.transformFrom(source, matrix);
    }

    @Override
    public final Bounds localBoundingBoxOf(PlacementInfo source, boolean clipBounds) {
        return coordinator.target.localBoundingBoxOf(source, clipBounds);
    }

    @Override
    public final long size() {
        ComponentBase placeable = this.coordinator;
        // Width fills the upper 32 bits and height the lower, so a size of 100 by 50 packs as 100L
        // << 32 | 50.
        return (long) placeable.width << 32 | placeable.height & 0xffffffffL;
    }

    @Override
    public final long localToWindow(long offset) {
        return coordinator.target.localToWindow(OffsetMath.plus(offset, windowOffset()));
    }

    /**
     * Difference between this coordinator's position measured through this wrapper and its
     * target's position measured directly, both against the root. The local, window and root
     * conversions add this difference.
     */
    public final long windowOffset() {
        NodeCoordinator self = this.coordinator;
        NodeCoordinator root = ProtocolUtils.findRoot(self);
        return OffsetMath.minus(positionIn(root.coordinates, 0L), self.target.positionIn(root.target, 0L));
    }

    @Override
    public final long windowToLocal(long offset) {
        return coordinator.target.windowToLocal(OffsetMath.plus(offset, windowOffset()));
    }

    @Override
    public final long localToRoot(long offset) {
        return OffsetMath.plus(coordinator.target.localToRoot(offset), windowOffset());
    }

    @Override
    public final long rootToLocal(long offset) {
        return coordinator.target.rootToLocal(OffsetMath.plus(offset, windowOffset()));
    }

    @Override
    public final PlacementInfo getParentCoordinates() {
        if (!isAttached()) {
            ValidationUtil.fail("LayoutCoordinate operations are only valid when isAttached is true");
        }
        // The parent comes from the layout node's outer coordinator. The result is null both when
        // there is no parent and when that parent has no lookahead delegate.
        FocusEvent parent = coordinator.target.layoutNode.nodes.outerCoordinator.parent;
        if (parent != null) {
            NodeCoordinator delegate = parent.getLookaheadDelegate();
            if (delegate != null) {
                return delegate.coordinates;
            }
        }
        return null;
    }

    @Override
    public final long localPositionOf(PlacementInfo source, long offset) {
        return positionIn(source, offset);
    }

    @Override
    public final long rootToLocalPosition(long offset) {
        return OffsetMath.plus(coordinator.target.rootToLocalPosition(offset), windowOffset());
    }
}
