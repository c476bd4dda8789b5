/*
 * Runs one of three layout steps for a NodeMeasurePass, picked by the phase fixed at construction.
 * Phase 0 re-runs child layout. It snapshots each child's measure index, commits the layer spec
 * with child updates optionally suppressed, then handles children whose index changed. Phase 1
 * dispatches the pending request to the node. Every other phase places the node using a placement
 * scope taken from its layer or, failing that, from the root's owner. Each call returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class MeasurePassLambda extends ArityLambda implements ClickAction {
    public final NodeMeasurePass layoutNode;
    public final int phase;

    public MeasurePassLambda(NodeMeasurePass measurePass, int i) {
        // Passes 0 to ArityLambda, matching the argument-free invoke.
        super(0);
        this.phase = i;
        this.layoutNode = measurePass;
    }

    @Override
    public final Object invoke() {
        int i = this.phase;
        Unit unit = Unit.INSTANCE;
        NodeMeasurePass measurePass = this.layoutNode;
        switch (i) {
            case 0: {
                LayoutDelegate layoutDelegate = measurePass.delegate;
                int i4 = 0;
                layoutDelegate.pass = 0;
                // Remember each child's previous measure index before re-running layout.
                ChunkList children = layoutDelegate.root.getChildren();
                Object[] objArr = children.content;
                int i2 = children.size;
                for (int i3 = 0; i3 < i2; i3++) {
                    NodeMeasurePass owner = ((LayoutElement) objArr[i3]).delegate.owner;
                    // Integer.MAX_VALUE is written as each child's new measure index. The old
                    // index, kept in prevMeasure, is what the later loop compares against.
                    owner.prevMeasure = owner.measureIndex;
                    owner.measureIndex = Integer.MAX_VALUE;
                    owner.measuring = false;
                    // Only InLayoutBlock usage is reset to NotUsed; other states carry over into
                    // the new pass.
                    if (owner.state == UsageState.InLayoutBlock) {
                        owner.state = UsageState.NotUsed;
                    }
                }
                LayoutElement layoutNode = layoutDelegate.root;
                LayoutElement layoutNode2 = layoutDelegate.root;
                ChunkList children2 = layoutNode.getChildren();
                Object[] objArr2 = children2.content;
                int i5 = children2.size;
                for (int i6 = 0; i6 < i5; i6++) {
                    ((LayoutElement) objArr2[i6]).delegate.owner.measurer.getClass();
                }
                // This loop and the one after commit bracket it: children's measurables are
                // flagged skipUpdates before the layer spec commits and unflagged right after.
                if (measurePass.getOwnerState().skipUpdates) {
                    NodeList nodeList = (NodeList) layoutNode2.getChildList();
                    int i7 = ((ChunkList) nodeList.backing).size;
                    for (int i8 = 0; i8 < i7; i8++) {
                        ((LayoutElement) nodeList.get(i8)).layoutState.measurable.skipUpdates = true;
                    }
                }
                measurePass.getOwnerState().getLayerSpec().commit();
                if (measurePass.getOwnerState().skipUpdates) {
                    NodeList nodeList2 = (NodeList) layoutNode2.getChildList();
                    int i9 = ((ChunkList) nodeList2.backing).size;
                    for (int i10 = 0; i10 < i9; i10++) {
                        ((LayoutElement) nodeList2.get(i10)).layoutState.measurable.skipUpdates = false;
                    }
                }
                // Children whose measure index changed invalidate the parent; unplaced ones are reset.
                ChunkList children3 = layoutNode2.getChildren();
                Object[] objArr3 = children3.content;
                int i11 = children3.size;
                for (int i12 = 0; i12 < i11; i12++) {
                    LayoutElement layoutNode4 = (LayoutElement) objArr3[i12];
                    LayoutDelegate layoutDelegate3 = layoutNode4.delegate;
                    if (layoutDelegate3.owner.prevMeasure != layoutNode4.getDepth()) {
                        layoutNode2.beginPass();
                        layoutNode2.endPass();
                        // Integer.MAX_VALUE is the same value the first loop writes into each
                        // measureIndex. For such a child the placer flag is cleared when the child
                        // is visible or ParcelHelper.shouldSkipMeasure holds, and its owner is
                        // remeasured either way.
                        if (layoutNode4.getDepth() == Integer.MAX_VALUE) {
                            if (layoutDelegate3.visible || ParcelHelper.shouldSkipMeasure(layoutNode4)) {
                                LookaheadPlacer placer = layoutDelegate3.placer;
                                placer.getClass();
                                placer.setFlag(false);
                            }
                            layoutDelegate3.owner.remeasure();
                        }
                    }
                }
                ChunkList children4 = layoutNode2.getChildren();
                Object[] objArr4 = children4.content;
                int i13 = children4.size;
                for (; i4 < i13; i4++) {
                    LayoutMeasurer layoutMeasurer = ((LayoutElement) objArr4[i4]).delegate.owner.measurer;
                    layoutMeasurer.getClass();
                    layoutMeasurer.getClass();
                }
                return unit;
            }
            case 1:
                // Hands pendingRequest to the delegate's node as it stands; this phase reads no
                // other state.
                measurePass.delegate.getNode().dispatch(measurePass.pendingRequest);
                return unit;
            default: {
                LayoutDelegate layoutDelegate4 = measurePass.delegate;
                LayoutNodeBase layoutNodeBase = layoutDelegate4.getNode().layer;
                PlacementContext placementScope;
                // A node with a layer takes that layer's scope. Otherwise the scope comes from the
                // owner that requireOwner finds for the delegate's root.
                if (layoutNodeBase != null) {
                    placementScope = layoutNodeBase.scope;
                } else {
                    placementScope = ((ComposeOwner) RouteDecider.requireOwner(layoutDelegate4.root)).getPlacementScope();
                }
                ActivityLog activityLog = measurePass.placementBlock;
                // Both branches place the node the same way and pass placementBlock through, which
                // is null in the first branch. The position comes from FloatEquality.computeOffset
                // applied to offset and the node's current position.
                if (activityLog == null) {
                    ComponentBase node = layoutDelegate4.getNode();
                    long j = measurePass.offset;
                    float f = measurePass.zIndex;
                    placementScope.handlePlacement(node);
                    node.placeAt(FloatEquality.computeOffset(j, node.position), f, null);
                } else {
                    ComponentBase node2 = layoutDelegate4.getNode();
                    long j2 = measurePass.offset;
                    float f2 = measurePass.zIndex;
                    placementScope.handlePlacement(node2);
                    node2.placeAt(FloatEquality.computeOffset(j2, node2.position), f2, activityLog);
                }
                return unit;
            }
        }
    }
}
