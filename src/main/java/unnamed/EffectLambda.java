/*
 * Bundles sixteen zero-argument actions in one class (kinds 0 to 14 plus a default), with kind
 * picking the branch and target holding the single captured object that the branch casts. Some
 * branches perform a side effect and return Unit.INSTANCE. Others compute a value: a Boolean
 * (kinds 2 and 11), Bounds (3), an InputMethodManager (5), a context provider (9), a resolved
 * value (10) or a new BaseInputConnection (14). The result is typed Object, so the kind fixes
 * which type comes back.
 */
package unnamed;

import android.os.Trace;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;
import kotlin.Unit;

public final class EffectLambda extends FunctionBase implements ClickAction {

    public final int kind;
    public final Object target;

    public EffectLambda(int kind, Object target) {
        // The 0 passed to FunctionBase matches the parameterless invoke.
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override // unnamed.ClickAction
    public final Object invoke() {
        int kind = this.kind;
        PlacementInfo noPlacement = null;
        boolean defaultResult = false;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Cancels the session's scope with a null cause.
                UiSupport.cancelScopeWithJob(((TextInputSession) target).scope, null);
                return unit;
            case 1:
                // Kind 1 does nothing and returns Unit.
                return unit;
            case 2:
                TransitionState transitionState = (TransitionState) target;
                Object current = transitionState.currentState();
                EnterExitState postExit = EnterExitState.PostExit;
                // Returns true only when both the current state and the target state are PostExit.
                // A transition that targets any other state, or one whose current state is not yet
                // PostExit, gives false.
                return current == postExit && transitionState.targetState.getValue() == postExit ? true : defaultResult;
            case 3:
                ViewTarget viewTarget = (ViewTarget) target;
                boolean isZero = Equality.longsEqual(0L, 0L);
                View view = viewTarget.view;
                Bounds bounds;
                // If Equality.longsEqual reports the two zeros equal, the bounds come from the
                // view itself. Otherwise a size is looked up through the renderer for the view's
                // context and paired with a first value of 0.
                if (isZero) {
                    bounds = Closer.boundsOf(view);
                } else {
                    long size = ComposeRenderer.forContext(view.getContext()).lookup(ProtocolUtils.floatPairRawBits(0L));
                    bounds = new Bounds(0L, size);
                }
                return bounds;
            case 4:
                ((ViewScope) target).dispose();
                return unit;
            case 5:
                Object systemService = ((View) ((CompatBuilder) target).payload).getContext().getSystemService("input_method");
                // The cast lets a null service through, so a context without this service yields
                // null instead of an exception.
                return (InputMethodManager) systemService;
            case 6:
                OwnerState ownerState = ((LayoutNode) target).owner;
                // The remeasure flag is set every time. The pending layout is marked dirty only
                // when one exists.
                ownerState.measurer.needsRemeasure = true;
                PendingLayout pendingLayout = ownerState.pending;
                if (pendingLayout != null) {
                    pendingLayout.dirty = true;
                }
                return unit;
            case 7:
                StateBoundDisposable valueState = (StateBoundDisposable) target;
                // The disposable is released only when the state reads false. A true state, or a
                // null disposable, leaves everything untouched.
                if (!((Boolean) valueState.state.getValue()).booleanValue()) {
                    Disposable disposable = valueState.disposable;
                    if (disposable != null) {
                        disposable.dispose();
                    }
                }
                return unit;
            case 8:
                ItemTracker itemTracker = (ItemTracker) ((StoreHolder) target).slot.value;
                // Runs only when no removals are tracked. A second entry after hasInserts is
                // already set logs the warning but still clears the items and carries on, so a
                // duplicate entry is not rejected.
                if (!itemTracker.hasRemovals) {
                    if (itemTracker.hasInserts) {
                        Diagnostics.warn("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    itemTracker.clearItems();
                    itemTracker.hasInserts = true;
                }
                return unit;
            case 9:
                return (ContextProvider) ((ProviderSet) target).preferences;
            case 10:
                return ((DelayedHost) target).resolveValue();
            case 11:
                ScreenHost popupHost = (ScreenHost) target;
                PlacementInfo placement = ScreenHost.findPlacement(popupHost);
                // Returns true only when a placement exists, that placement is valid, and the
                // popup content size is known. An invalid placement counts the same as none.
                return (placement != null && placement.isValid() ? placement : noPlacement) != null && popupHost.getPopupContentSize_bOM6tXw() != null ? true : defaultResult;
            case 12:
                PositionedDispatcher positionedDispatcher = (PositionedDispatcher) target;
                positionedDispatcher.pending = null;
                Trace.beginSection("OnPositionedDispatch");
                // endSection sits in finally, so the trace section opened above is closed even
                // when dispatch throws.
                try {
                    positionedDispatcher.dispatch();
                } finally {
                    Trace.endSection();
                }
                return unit;
            case 13:
                NodeOwner owner = ((OwnerProvider) target).get();
                LayoutNode layoutNode = owner.node;
                int chainSize = ((ChunkList) ((NodeChain) layoutNode.getNodeChain()).head).size;
                // The observer marking and measure requests below run only when the size of the
                // node chain's head differs from the owner's lastSize.
                if (owner.lastSize != chainSize) {
                    ObserverMap observerMap = owner.observers;
                    Object[] keys = observerMap.keys;
                    long[] metadata = observerMap.metadata;
                    // Each metadata long covers eight slots, and slot s of group g maps to keys[g
                    // * 8 + s]. Metadata of length 3 gives lastGroup 1. Fewer than two words make
                    // lastGroup negative, and nothing is scanned.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // Each metadata byte below 0x80 marks an occupied slot.
                            if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                // Groups before the last scan 8 slots. The last group scans 7,
                                // because (~0) >>> 31 is 1. With lastGroup 1, group 1 covers keys
                                // 8 to 14.
                                int slotsInGroup = 8 - ((~(group - lastGroup)) >>> 31);
                                for (int slot = 0; slot < slotsInGroup; slot++) {
                                    if ((255 & word) < 128) {
                                        ((ObservedEntry) keys[(group << 3) + slot]).dirty = true;
                                    }
                                    // Shifting by 8 moves the next slot's byte into the low
                                    // position that the test above reads.
                                    word >>= 8;
                                }
                                // Only the last group scans fewer than 8 slots, so this ends the
                                // walk once that group is done.
                                if (slotsInGroup != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // If the node has a pending measure, a remeasure is requested unless one is
                    // already requested. Otherwise a node that has not measured yet gets a
                    // relayout request. Both calls pass false and 7.
                    if (layoutNode.pendingMeasure != null) {
                        if (!layoutNode.owner.measureRequested) {
                            LayoutNode.requestRemeasure(layoutNode, false, 7);
                        }
                    } else if (!layoutNode.hasMeasured()) {
                        LayoutNode.requestRelayout(layoutNode, false, 7);
                    }
                }
                return unit;
            case 14:
                // false is the fullEditor argument, so the connection is not a full editor.
                return new BaseInputConnection(((InputHost) target).view, false);
            // Any other kind writes Unit into the owner's state holder and returns Unit.
            default:
                ((StateOwner) target).state.setValue(unit);
                return unit;
        }
    }
}
