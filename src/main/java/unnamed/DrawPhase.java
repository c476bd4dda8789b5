/*
 * One function class whose invoke runs a different small callback for each id, with one shared
 * instance per id from 0 to 30. invoke switches on id to handle semantics filters and markers,
 * colour conversion, layer, focus and layout invalidation, and rendering. Most branches return
 * UnitResult.INSTANCE, while ids 0 to 3, 9 to 11, 14, 17 and 18 return values. Ids that cast their
 * argument throw ClassCastException when given another type.
 */
package unnamed;

import android.content.Context;

public final class DrawPhase extends FunctionBase implements ActivityLog, NodeHashAction {

    public static final DrawPhase PHASE_0 = new DrawPhase(1, 0);
    public static final DrawPhase PHASE_1 = new DrawPhase(1, 1);
    public static final DrawPhase PHASE_2 = new DrawPhase(1, 2);
    public static final DrawPhase PHASE_3 = new DrawPhase(1, 3);
    public static final DrawPhase PHASE_4 = new DrawPhase(1, 4);
    public static final DrawPhase PHASE_5 = new DrawPhase(1, 5);
    public static final DrawPhase PHASE_6 = new DrawPhase(1, 6);
    public static final DrawPhase PHASE_7 = new DrawPhase(1, 7);
    public static final DrawPhase PHASE_8 = new DrawPhase(1, 8);
    public static final DrawPhase PHASE_9 = new DrawPhase(1, 9);
    public static final DrawPhase PHASE_10 = new DrawPhase(1, 10);
    public static final DrawPhase PHASE_11 = new DrawPhase(1, 11);
    public static final DrawPhase PHASE_12 = new DrawPhase(1, 12);
    public static final DrawPhase PHASE_13 = new DrawPhase(1, 13);
    public static final DrawPhase PHASE_14 = new DrawPhase(1, 14);
    public static final DrawPhase PHASE_15 = new DrawPhase(1, 15);
    public static final DrawPhase PHASE_16 = new DrawPhase(1, 16);
    public static final DrawPhase PHASE_17 = new DrawPhase(1, 17);
    public static final DrawPhase PHASE_18 = new DrawPhase(1, 18);
    public static final DrawPhase PHASE_19 = new DrawPhase(1, 19);
    public static final DrawPhase PHASE_20 = new DrawPhase(1, 20);
    public static final DrawPhase PHASE_21 = new DrawPhase(1, 21);
    public static final DrawPhase PHASE_22 = new DrawPhase(1, 22);
    public static final DrawPhase PHASE_23 = new DrawPhase(1, 23);
    public static final DrawPhase PHASE_24 = new DrawPhase(1, 24);
    public static final DrawPhase PHASE_25 = new DrawPhase(1, 25);
    public static final DrawPhase PHASE_26 = new DrawPhase(1, 26);
    public static final DrawPhase PHASE_27 = new DrawPhase(1, 27);
    public static final DrawPhase PHASE_28 = new DrawPhase(1, 28);
    public static final DrawPhase PHASE_29 = new DrawPhase(1, 29);
    /** A layout node's rulers read state that changed: capture them again (RenderTask). */
    public static final DrawPhase ON_CHANGE = new DrawPhase(1, 30);
    /**
     * NodeCoordinator.onCommitAffectingLayer as the draw block (ComposeGroupLambda case 2) passes it:
     * an attached node's layer is invalidated (case 26). Case 26 casts to OwnedNode, which the
     * coordinator stand-in (FocusEvent) is not; the stand-in observer records no reads, so it is not called.
     */
    public static final DrawPhase DRAW = PHASE_26;
    /**
     * Selects the switch branch in invoke; an id without its own case, such as 29, takes the
     * default relayout branch.
     */
    public final int id;

    /**
     * Passes arity 1 to FunctionBase; every shared constant is built this way.
     */
    public DrawPhase(int arity, int id) {
        super(arity);
        this.id = id;
    }

    @Override
    public Object invoke(Object object) {
        int phaseId = this.id;
        LayoutTreeNode layoutNode = null;
        UnitResult unit = UnitResult.INSTANCE;
        switch (phaseId) {
            case 0:
                // Id 0 ignores its argument and always answers true.
                return true;
            case 1: {
                // Ids 1 and 3 behave alike: the result is true when the entry's semantics
                // configuration contains FILTER_PROPERTY.
                SemanticsConfig config = ((SemanticsEntry) object).getConfiguration();
                return config.properties.containsKey(SemanticsKeys.FILTER_PROPERTY);
            }
            case 2: {
                LocalValueScope scope = (LocalValueScope) object;
                // The configuration value is read and discarded before the context is read; the
                // result is the context's Resources.
                LocalValues.currentValue(scope, AndroidLocals.CONFIGURATION);
                return ((Context) LocalValues.currentValue(scope, AndroidLocals.CONTEXT)).getResources();
            }
            case 3: {
                SemanticsConfig config = ((SemanticsEntry) object).getConfiguration();
                return config.properties.containsKey(SemanticsKeys.FILTER_PROPERTY);
            }
            // Ids 4 and 7 store UnitResult under a key of the receiver: FLAG_PROPERTY here and
            // MARKER_PROPERTY for 7.
            case 4:
                ((SemanticsReceiver) object).set(SemanticsKeys.FLAG_PROPERTY, unit);
                return unit;
            // Ids 5 and 12 only unbox the argument as a long and drop it, so a non-Number throws
            // ClassCastException.
            case 5:
                ((Number) object).longValue();
                return unit;
            case 6:
                return unit;
            case 7:
                ((SemanticsReceiver) object).set(SemanticsKeys.MARKER_PROPERTY, unit);
                return unit;
            case 8:
                return unit;
            // Ids 9 and 10 return the argument as a Boolean and fail on any other type.
            case 9:
                return (Boolean) object;
            case 10:
                return (Boolean) object;
            case 11: {
                // The colour is converted to sRGB before it is split into channels, and FloatQuad
                // receives them in the order alpha, red, green, blue.
                long color = ButtonStyle.pack(((ButtonStyle) object).value, ColorSpaceTable.SRGB);
                float red = ButtonStyle.red(color);
                float green = ButtonStyle.green(color);
                float blue = ButtonStyle.blue(color);
                float alpha = ButtonStyle.alpha(color);
                return new FloatQuad(alpha, red, green, blue);
            }
            case 12:
                ((Number) object).longValue();
                return unit;
            case 13: {
                ModifierNode node = (ModifierNode) object;
                if (node instanceof LayoutTreeNode) {
                    layoutNode = (LayoutTreeNode) node;
                }
                // Only a deactivated LayoutTreeNode is reported; other modifier nodes pass without
                // a check.
                if (layoutNode != null && layoutNode.deactivated) {
                    ValidationUtil.reportError("Apply is called on deactivated node " + node);
                }
                return unit;
            }
            case 14:
                // True unless the adapter is a DelegatingValue.
                return Boolean.valueOf(!((ValueAdapter) object instanceof DelegatingValue));
            case 15:
                return unit;
            case 16:
                return unit;
            case 17:
                return ImageUtils.toImage(object);
            case 18:
                return Placeholders.EMPTY;
            case 19:
                return unit;
            case 20:
                return unit;
            case 21:
                return unit;
            case 22:
                CanvasDraw.drawDefault((CanvasDraw) object, ButtonStyle.DEFAULT_STYLE, 0L, 0.0f, 126);
                return unit;
            case 23: {
                // Id 23 acts only on an attached node whose coordinator is not released. With no
                // block it removes every pending entry and clears the set; otherwise it updates
                // the layer and stores the block.
                LayerOwnerNode node = (LayerOwnerNode) object;
                if (node.isAttached()) {
                    LayerCoordinator coordinator = node.coordinator;
                    if (!coordinator.released) {
                        ActivityLog block = node.blockProvider.get();
                        EntrySet entries = coordinator.pendingEntries;
                        if (block == null) {
                            if (entries != null) {
                                Object[] elements = entries.elements;
                                long[] metadata = entries.metadata;
                                // metadata packs eight one-byte slot controls into each long, and
                                // a control byte below 128 marks an occupied slot; lastGroup is
                                // the index of the final group scanned.
                                int lastGroup = metadata.length - 2;
                                if (lastGroup >= 0) {
                                    int group = 0;
                                    while (true) {
                                        long word = metadata[group];
                                        // Skip groups without any occupied slot.
                                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                            // For every group before lastGroup the difference is
                                            // negative and the expression gives 8, while at
                                            // lastGroup it gives 7: with metadata of length 3,
                                            // group 0 scans 8 slots, group 1 scans 7, and then the
                                            // loop ends.
                                            int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                            for (int slot = 0; slot < slotCount; slot++) {
                                                if ((0xffL & word) < 128L) {
                                                    // Index group * 8 + slot picks the matching element,
                                                    // so group 1, slot 2 is element 10.
                                                    coordinator.removeEntry((LayerEntry) elements[(group << 3) + slot]);
                                                }
                                                // The shift brings the next slot's control byte into
                                                // the low eight bits tested above.
                                                word >>= 8;
                                            }
                                            if (slotCount != 8) {
                                                break;
                                            }
                                        }
                                        if (group == lastGroup) {
                                            break;
                                        }
                                        group++;
                                    }
                                }
                                // Clearing comes after the removal pass, so each occupied entry is
                                // first handed to removeEntry.
                                entries.clear();
                            }
                        } else {
                            // The new block is stored only after updateLayer runs with the
                            // constant arguments shown.
                            coordinator.updateLayer(node, 9223372034707292159L, 0L);
                            coordinator.layerBlock = block;
                        }
                    }
                }
                return unit;
            }
            case 24: {
                FocusHandle state = ((FocusNode) object).focusState;
                // A node without focus state has nothing to release.
                if (state != null) {
                    ((FocusHandleImpl) state).release();
                }
                return unit;
            }
            case 25: {
                FocusNode focusNode = (FocusNode) object;
                LayoutTreeNode owner = focusNode.layoutNode;
                try {
                    if (focusNode.isAttached()) {
                        focusNode.refresh(true);
                    }
                    return unit;
                } catch (Throwable e) {
                    // Any throwable from refresh is passed to the owning layout node's rethrow.
                    owner.rethrow(e);
                    throw null;
                }
            }
            case 26: {
                // Only attached nodes invalidate their owner.
                OwnedNode node = (OwnedNode) object;
                if (node.isAttached()) {
                    node.owner.invalidate();
                }
                return unit;
            }
            case 27: {
                // Ids 27 and 28 share this branch: an attached node requests a remeasure, passing
                // false.
                LayoutTreeNode node = (LayoutTreeNode) object;
                if (node.isAttached()) {
                    node.requestRemeasure(false);
                }
                return unit;
            }
            case 28: {
                LayoutTreeNode node = (LayoutTreeNode) object;
                if (node.isAttached()) {
                    node.requestRemeasure(false);
                }
                return unit;
            }
            case 30: {
                RenderTask task = (RenderTask) object;
                if (task.isValid()) {
                    // Rendering runs only for a valid task, using the task's stored packed and
                    // last sizes.
                    task.node.performRendering(task, task.packedSize, task.lastSize);
                }
                return unit;
            }
            default: {
                // Reached by id 29 and by any other id without a case: an attached node requests a
                // relayout.
                LayoutTreeNode node = (LayoutTreeNode) object;
                if (node.isAttached()) {
                    node.requestRelayout(false);
                }
                return unit;
            }
        }
    }
}
