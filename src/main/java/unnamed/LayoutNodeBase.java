/*
 * Tracks which dependent LayoutNode objects read which keys for one node of a layout tree, and
 * clears their opaque or transparent pass flag when those keys go dirty or the node's layer
 * changes. registerObserver prunes and fills observerMap, a map from key to a table of weak node
 * references. performRendering turns flags in the lazily made dirtyNodes list into resets,
 * searching up getParentNode for the node whose own list holds a key. updateRenderer decides
 * whether to render by comparing the store's owner with lastLayer and the measure cache with the
 * current placement. The hash tables are walked directly through their metadata words, one byte
 * per slot and eight slots per word.
 */
package unnamed;

import java.util.Map;

public abstract class LayoutNodeBase extends ComponentBase implements SessionOpener, NodeUpdateListener {
    /**
     * Created on the first performRendering call; its flags and nodes arrays run in parallel up to
     * count.
     */
    public DirtySet dirtyNodes;
    public boolean hasPendingUpdate;
    /**
     * Maps each key to a table of WeakRef to LayoutNode; created by registerObserver and cleared
     * by updateRenderer when the store has no owner.
     */
    public ObserverMap observerMap;
    public MeasureCache measureCache;
    /**
     * Reused across updateRenderer calls; when it already exists only its store is replaced.
     */
    public RenderTask pendingRender;
    /**
     * Owner of the store last rendered; a different owner forces a render whatever the measure
     * cache holds.
     */
    public ActivityLog lastLayer;
    /**
     * When true, updateRenderer returns at once and changes nothing.
     */
    public boolean skipUpdates;
    /** Its placement scope (LookaheadCapablePlaceable.placementScope): its width and layout direction. */
    public final PlacementContext scope = new PlacementContext() {
        @Override
        public int parentWidth() {
            return getMeasuredWidth();
        }

        @Override
        public Source layoutDirection() {
            return getLayoutDirection();
        }
    };

    /**
     * Written only by setLayoutPending in this class.
     */
    public boolean needsLayout = false;
    public final StateHolder stateHolder = new StateHolder(0, this);

    /**
     * Invalidates one measurer for the event's node. When the previous event has the same node, it
     * uses the measurer reached through the focus owner and skips any null link; otherwise it uses
     * the focus delegate's own measurer. A null previous event counts as a different node.
     */
    public static void requestFocus(FocusEvent event) {
        FocusEvent prev = event.previous;
        LayoutNode next = event.node;

        if (ComposeInternals.safeEquals(prev != null ? prev.node : null, next)) {
            FocusOwner dm = next.delegates.focusDelegate.getFocusOwner();
            if (dm != null) {
                LayoutMeasurer mc = ((FocusOwnerImpl) dm).measurer;
                if (mc != null) mc.invalidate();
            }
        } else {
            next.delegates.focusDelegate.measurer.invalidate();
        }
    }

    /**
     * Built on first access and then kept, so the valid flag and the cached size and offset that
     * updateRenderer reads survive between calls.
     */
    public final MeasureCache getMeasureCache() {
        if (measureCache == null) {
            measureCache = new MeasureCache(this);
        }
        return measureCache;
    }

    // Walks the 8-slot metadata groups of the table and resets every observer node that is still alive.
    public final void notifyEachObserver(HashMapTable hashMapTable) {
        Object[] elements = hashMapTable.elements;
        long[] metadata = hashMapTable.metadata;
        // With n metadata words lastGroup is n - 2, so groups 0 to n - 2 are scanned; an array of
        // fewer than two words means nothing is visited.
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int i = 0;
            while (true) {
                long word = metadata[i];
                long mask = -9187201950435737472L;
                if ((word & ((~word) << 7) & mask) != mask) {
                    // i2 is 8 for every group but the last and 7 for the last, because the shifted
                    // complement is 0 when i < lastGroup and 1 when i == lastGroup. With three
                    // metadata words, group 0 covers elements 0 to 7 and group 1 covers elements 8
                    // to 14, and then the method returns.
                    int i2 = 8 - ((~(i - lastGroup)) >>> 31);
                    for (int i3 = 0; i3 < i2; i3++) {
                        // A byte below 128 marks an occupied slot; the low byte of word belongs to
                        // slot i3 because word is shifted right by 8 after each slot.
                        if ((word & 255) < 128) {
                            LayoutNode layoutNode = (LayoutNode) ((WeakRef) elements[(i << 3) + i3]).get();
                            // Entries whose node was already collected are skipped, not removed.
                            if (layoutNode != null) {
                                // The flag cleared depends on this node's isTransparent, not on
                                // the observer's.
                                if (isTransparent()) {
                                    layoutNode.setInTransparentPass(false);
                                } else {
                                    layoutNode.setInOpaquePass(false);
                                }
                            }
                        }
                        word >>= 8;
                    }
                    if (i2 != 8) {
                        return;
                    }
                }
                if (i == lastGroup) {
                    return;
                }
                i++;
            }
        }
    }

    @Override
    public boolean isTransparent() {
        // Fixed at false here, so the notify paths clear the opaque pass flag unless a subclass
        // overrides this.
        return false;
    }

    /**
     * Adds one half of this node's packed position to the measured offset for the given line: the
     * high 32 bits for an AxisConstraint, the low 32 bits for anything else. With position (10 <<
     * 32) | 20 and a measured offset of 5, an AxisConstraint gives 15 and any other holder gives
     * 25. Integer.MIN_VALUE is returned as the no-value result when the node is detached or has no
     * measured offset.
     */
    public final int getOffsetFor(FunctionHolder functionHolder) {
        if (isAttachedToTree()) {
            long offset;
            int measuredOffset = getMeasuredOffset(functionHolder);
            if (measuredOffset != Integer.MIN_VALUE) {
                boolean isAxis = functionHolder instanceof AxisConstraint;
                long position = this.position;
                if (isAxis) {
                    offset = position >> 32;
                } else {
                    offset = 4294967295L & position;
                }
                return measuredOffset + ((int) offset);
            }
            return Integer.MIN_VALUE;
        }
        return Integer.MIN_VALUE;
    }

    /** getOffsetFor under the name LayoutMeasurer reads a line's position with. */
    public int getAlignmentValue(FunctionHolder line) {
        return getOffsetFor(line);
    }

    public abstract LayoutNode getOwnerNode();

    public abstract int getMeasuredOffset(FunctionHolder functionHolder);

    public abstract PlacementInfo getPlacementInfo();

    public abstract boolean isAttachedToTree();

    public abstract StoreView getLayerSpec();

    /**
     * Null at the top of the tree; performRendering and setLayoutPending fall back or stop there.
     */
    public abstract LayoutNodeBase getParentNode();

    public abstract long getCacheKey();

    public abstract LayoutNodeBase getRootNode();

    public abstract void invalidateLayout();

    @Override // unnamed.SessionOpener
    public final StoreView openStream(int width, int height, Map map, ActivityLog activityLog, ActivityLog activityLog2) {
        // Rejects any size that sets one of the top eight bits of an int, so each side must fit in
        // 24 bits: 16777215 passes, while 16777216 and any negative value fail the check.
        if (((-16777216) & width) != 0 || ((-16777216) & height) != 0) {
            ValidationUtil.check("Size(" + width + " x " + height + ") is out of range. Each dimension must be between 0 and 16777215.");
        }
        return new StoreImpl(width, height, map, activityLog, activityLog2, this);
    }

    public final void registerObserver(LayoutNode layoutNode, ObserverKey observerKey) {
        // Runs three passes over observerMap: prune each key's table, drop keys left empty, then
        // add layoutNode under observerKey. Because pruning runs on every registration, stale
        // entries last only until the next call.
        ObserverMap observerMap = this.observerMap;
        // Drop observers whose node is gone or no longer laid out.
        if (observerMap != null) {
            Object[] values = observerMap.values;
            long[] metadata = observerMap.metadata;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int i = 0;
                while (true) {
                    long word = metadata[i];
                    long mask = -9187201950435737472L;
                    if ((word & ((~word) << 7) & mask) != mask) {
                        int i2 = 8 - ((~(i - lastGroup)) >>> 31);
                        for (int i3 = 0; i3 < i2; i3++) {
                            if ((word & 255) < 128) {
                                HashMapTable hashMapTable = (HashMapTable) values[(i << 3) + i3];
                                Object[] elements = hashMapTable.elements;
                                long[] observerMetadata = hashMapTable.metadata;
                                int lastObserverGroup = observerMetadata.length - 2;
                                if (lastObserverGroup >= 0) {
                                    int i4 = 0;
                                    while (true) {
                                        long observerWord = observerMetadata[i4];
                                        if ((observerWord & ((~observerWord) << 7) & mask) != mask) {
                                            int i5 = 8 - ((~(i4 - lastObserverGroup)) >>> 31);
                                            for (int i6 = 0; i6 < i5; i6++) {
                                                if ((observerWord & 255) < 128) {
                                                    int i7 = (i4 << 3) + i6;
                                                    WeakRef weakRef = (WeakRef) elements[i7];
                                                    LayoutNode layoutNode2 = (LayoutNode) weakRef.get();
                                                    // A reference is removed when its node was
                                                    // collected, and also when the node still exists but
                                                    // isLaidOut is false.
                                                    if (layoutNode2 == null || !layoutNode2.isLaidOut()) {
                                                        hashMapTable.removeAt(i7);
                                                    }
                                                }
                                                observerWord >>= 8;
                                            }
                                            if (i5 != 8) {
                                                break;
                                            }
                                        }
                                        if (i4 == lastObserverGroup) {
                                            break;
                                        }
                                        i4++;
                                    }
                                }
                            }
                            word >>= 8;
                        }
                        if (i2 != 8) {
                            break;
                        }
                    }
                    if (i == lastGroup) {
                        break;
                    }
                    i++;
                }
            }
        }
        // Drop keys that no longer have any observers.
        ObserverMap observerMap2 = this.observerMap;
        if (observerMap2 != null) {
            long[] metadata = observerMap2.metadata;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int i8 = 0;
                while (true) {
                    long word = metadata[i8];
                    long mask = -9187201950435737472L;
                    if ((word & ((~word) << 7) & mask) != mask) {
                        int i9 = 8 - ((~(i8 - lastGroup)) >>> 31);
                        for (int i10 = 0; i10 < i9; i10++) {
                            if ((word & 255) < 128) {
                                int i11 = (i8 << 3) + i10;
                                HashMapTable hashMapTable2 = (HashMapTable) observerMap2.values[i11];
                                if (hashMapTable2.isEmpty()) {
                                    observerMap2.removeAt(i11);
                                }
                            }
                            word >>= 8;
                        }
                        if (i9 != 8) {
                            break;
                        }
                    }
                    if (i8 == lastGroup) {
                        break;
                    }
                    i8++;
                }
            }
        }
        // The map and each per-key table are created on demand, so the first registration for a
        // key makes whatever is missing.
        ObserverMap observerMap3 = this.observerMap;
        if (observerMap3 == null) {
            observerMap3 = new ObserverMap();
            this.observerMap = observerMap3;
        }
        // A key with no table yet gets a new empty one, which is stored in the map before the weak
        // reference is added.
        Object observers = observerMap3.getOrNull(observerKey);
        if (observers == null) {
            observers = new HashMapTable();
            observerMap3.put(observerKey, observers);
        }
        ((HashMapTable) observers).add(new WeakRef(layoutNode));
    }

    @Override
    public final void setLayoutPending(boolean pending) {
        // Applies pending only when the parent's owner node equals this node's owner, or when that
        // parent owner is in the LayingOut or LookaheadLayingOut state; otherwise the call is
        // ignored. With no parent, layoutNode is null: it matches only when getOwnerNode is also
        // null, and otherwise the null state fails both state tests and the flag keeps its value.
        LayoutNodeBase parent = this.getParentNode();
        LayoutNode layoutNode = parent != null ? parent.getOwnerNode() : null;
        boolean sameOwner = ComposeInternals.safeEquals(layoutNode, this.getOwnerNode());
        if (sameOwner) {
            needsLayout = pending;
            return;
        }

        LayoutState layoutState = null;
        if ((layoutNode != null ? layoutNode.delegates.layoutState : null) != LayoutState.LayingOut) {
            if (layoutNode != null) {
                layoutState = layoutNode.delegates.layoutState;
            }
            if (layoutState != LayoutState.LookaheadLayingOut) {
                return;
            }
        }

        needsLayout = pending;
    }

    public final void performRendering(RenderTask task, long packedSize, long lastSize) {
        // Registers a RenderRequest with the owner's snapshot observer, then turns this node's
        // dirty list into observer resets.
        ObserverMap observerMap = this.observerMap;
        DirtySet dirtySet = this.dirtyNodes;
        if (dirtySet == null) {
            dirtySet = new DirtySet();
            this.dirtyNodes = dirtySet;
        }
        // Without a snapshot holder or observer the registration is skipped, but the resets below
        // still run.
        NodeOwner snapshotHolder = getOwnerNode().snapshotHolder;
        if (snapshotHolder != null) {
            SnapshotObserver snapshotObserver = ((ComposeOwner) snapshotHolder).getSnapshotObserver();
            if (snapshotObserver != null) {
                snapshotObserver.applier.observe(task, DrawPhase.ON_CHANGE, new RenderRequest(this, packedSize, lastSize, task));
            }
        }
        // Read once, so every node in nextObservers has the same flag cleared.
        boolean transparent = isTransparent();
        HashMapTable hashMapTable2 = dirtySet.nextObservers;
        HashMapTable hashMapTable3 = dirtySet.currentObservers;
        int size = dirtySet.count;
        for (int i = 0; i < size; i++) {
            // Flag 3 queues the key itself in currentObservers for the parent search below. Any
            // other nonzero flag copies that key's observers from this node's map straight into
            // nextObservers. Flag 0 is ignored.
            byte b = dirtySet.flags[i];
            if (b == 3) {
                ObserverKey observerKey = dirtySet.nodes[i];
                hashMapTable3.add(observerKey);
            } else if (b != 0 && observerMap != null) {
                ObserverKey observerKey2 = dirtySet.nodes[i];
                HashMapTable hashMapTable4 = (HashMapTable) observerMap.get(observerKey2);
                if (hashMapTable4 != null) {
                    hashMapTable2.addAll(hashMapTable4);
                }
            }
        }
        // Compact the dirty list, dropping entries already flagged as handled.
        int i6 = dirtySet.count;
        // With flags 2, 1, 2, 3 and count 4, i7 ends at 2: nodes[1] moves to slot 0 and nodes[3]
        // to slot 1, slots 2 and 3 are nulled, and count becomes 2.
        int i7 = 0;
        for (int i8 = 0; i8 < i6; i8++) {
            byte[] flags = dirtySet.flags;
            if (flags[i8] == 2) {
                i7++;
            } else if (i7 > 0) {
                dirtySet.nodes[i8 - i7] = dirtySet.nodes[i8];
            }
            // Every flag up to the old count is set to 2 after it is tested, so on the next call
            // each remaining entry is dropped unless its flag is changed in between.
            flags[i8] = 2;
        }
        int count = dirtySet.count;
        // Nulls the vacated tail so the list holds no references past count.
        for (int i9 = count - i7; i9 < count; i9++) {
            dirtySet.nodes[i9] = null;
        }
        dirtySet.count -= i7;
        LayoutNodeBase parentNode = getParentNode();
        Object[] elements = hashMapTable3.elements;
        long[] metadata = hashMapTable3.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int i10 = 0;
            while (true) {
                long word = metadata[i10];
                long mask = -9187201950435737472L;
                if ((word & ((~word) << 7) & mask) != mask) {
                    int i11 = 8 - ((~(i10 - lastGroup)) >>> 31);
                    for (int i12 = 0; i12 < i11; i12++) {
                        if ((word & 255) < 128) {
                            ObserverKey observerKey3 = (ObserverKey) elements[(i10 << 3) + i12];
                            // The search starts at the parent, or at this node when there is none,
                            // and the start node's isTransparent decides which flag is cleared.
                            LayoutNodeBase layoutNodeBase = parentNode != null ? parentNode : this;
                            // Walk up to the node whose dirty list holds this key, or the topmost one.
                            LayoutNodeBase definingNode = layoutNodeBase;
                            while (true) {
                                DirtySet dirtySet2 = definingNode.dirtyNodes;
                                if (dirtySet2 != null && ArrayUtil.indexOf(dirtySet2.nodes, observerKey3) >= 0) {
                                    break;
                                }
                                LayoutNodeBase parentNode2 = definingNode.getParentNode();
                                if (parentNode2 == null) {
                                    break;
                                }
                                definingNode = parentNode2;
                            }
                            // When no node up the chain lists the key, the topmost node's map is
                            // used; a key missing from that map resets nothing.
                            ObserverMap observerMap2 = definingNode.observerMap;
                            HashMapTable hashMapTable = observerMap2 != null ? (HashMapTable) observerMap2.get(observerKey3) : null;
                            if (hashMapTable != null) {
                                layoutNodeBase.notifyEachObserver(hashMapTable);
                            }
                        }
                        word >>= 8;
                    }
                    if (i11 != 8) {
                        break;
                    }
                }
                if (i10 == lastGroup) {
                    break;
                }
                i10++;
            }
        }
        // Both scratch tables are cleared after use, so they start empty on the next call.
        hashMapTable3.clear();
        Object[] elements2 = hashMapTable2.elements;
        long[] metadata2 = hashMapTable2.metadata;
        int lastGroup2 = metadata2.length - 2;
        if (lastGroup2 >= 0) {
            int i13 = 0;
            while (true) {
                long word = metadata2[i13];
                long mask = -9187201950435737472L;
                if ((word & ((~word) << 7) & mask) != mask) {
                    int i14 = 8 - ((~(i13 - lastGroup2)) >>> 31);
                    for (int i15 = 0; i15 < i14; i15++) {
                        if ((word & 255) < 128) {
                            WeakRef weakRef = (WeakRef) elements2[(i13 << 3) + i15];
                            LayoutNode layoutNode5 = (LayoutNode) weakRef.get();
                            if (layoutNode5 != null) {
                                if (transparent) {
                                    layoutNode5.setInTransparentPass(false);
                                } else {
                                    layoutNode5.setInOpaquePass(false);
                                }
                            }
                        }
                        word >>= 8;
                    }
                    if (i14 != 8) {
                        break;
                    }
                }
                if (i13 == lastGroup2) {
                    break;
                } else {
                    i13++;
                }
            }
        }
        hashMapTable2.clear();
    }

    public final void updateRenderer(StoreView storeView) {
        RenderTask renderTask;
        // observerMap is read before the skip check. When the store has no owner, every observer
        // in the map is reset and the map is cleared, and no render task is touched.
        ObserverMap observerMap = this.observerMap;
        if (skipUpdates) {
            return;
        }
        ActivityLog owner = storeView.getOwner();
        // Both packed halves set to Integer.MAX_VALUE.
        long packedSize = 9223372034707292159L;
        long lastSize = 0;

        if (owner == null) {
            if (observerMap != null) {
                Object[] values = observerMap.values;
                long[] metadata = observerMap.metadata;
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int i = 0;
                    while (true) {
                        long word = metadata[i];
                        long mask = -9187201950435737472L;
                        if ((word & ((~word) << 7) & mask) != mask) {
                            int i2 = 8 - ((~(i - lastGroup)) >>> 31);
                            for (int i3 = 0; i3 < i2; i3++) {
                                if ((word & 255) < 128) {
                                    notifyEachObserver((HashMapTable) values[(i << 3) + i3]);
                                }
                                word >>= 8;
                            }
                            if (i2 != 8) {
                                break;
                            }
                        }
                        if (i == lastGroup) {
                            break;
                        } else {
                            i++;
                        }
                    }
                }
                observerMap.clear();
                return;
            }
            return;
        }

        // A changed owner always renders with the default packedSize and a lastSize of 0, because
        // the cache is consulted only when the owner matches.
        boolean layerMismatch = this.lastLayer != owner;
        boolean cachedChanged = false;

        // With the same owner and an invalid measure cache, shouldRender stays false and nothing
        // happens.
        if (!layerMismatch && getMeasureCache().valid) {
            PlacementInfo placementInfo = getPlacementInfo();
            packedSize = CacheFactory.toPackedSize(placementInfo.sizeAt(0L));
            lastSize = placementInfo.lastSize();
            // Renders when the packed size of the placement at offset 0, or its last size, differs
            // from what the cache holds.
            cachedChanged = !FloatEquality.areEqual(packedSize, getMeasureCache().cachedSize) ||
                    !Equality.areEqual(lastSize, getMeasureCache().cachedOffset);
        }

        boolean shouldRender = layerMismatch || cachedChanged;

        if (shouldRender) {
            // An existing task is pointed at the new store instead of being rebuilt.
            if (this.pendingRender != null) {
                renderTask = this.pendingRender;
                renderTask.store = storeView;
            } else {
                this.pendingRender = new RenderTask(storeView, this);
                renderTask = this.pendingRender;
            }
            performRendering(renderTask, packedSize, lastSize);
            // Recorded after rendering, so a later call with the same owner renders only if the
            // cached size or offset no longer match.
            this.lastLayer = storeView.getOwner();
        }
    }
}
