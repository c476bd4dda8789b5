/*
 * Packs three unrelated two-argument callbacks into one class, with kind choosing the branch and
 * first and second holding the captured objects that each branch casts to its own types. Kind 0
 * passes a keyed token to an emitter unless a filter already holds the token's key. Kind 1 either
 * runs or tears down a composer group, keyed on a boolean state. Any other kind records draw
 * inputs on a focus event and observes it in the draw phase. Each branch casts its arguments
 * unchecked and returns Unit.INSTANCE, so captured objects that don't fit the kind throw
 * ClassCastException.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeGroupLambda extends FunctionBase implements BinaryOperator {

    /**
     * Selects the branch in invoke: 0 is the token filter, 1 is the composer group, and any other
     * value is the draw observer.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ComposeGroupLambda(int kind, Object first, Object second) {
        // The 2 passed to FunctionBase matches the two parameters of invoke.
        super(2);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // unnamed.BinaryOperator
    public final Object invoke(Object arg1, Object arg2) {
        int kind = this.kind;
        final Unit unit = Unit.INSTANCE;
        final Object second = this.second;
        final Object first = this.first;
        switch (kind) {
            case 0:
                int intValue = ((Number) arg1).intValue();
                KeyedToken token2 = (KeyedToken) arg2;
                TokenEmitter tokenEmitter = (TokenEmitter) second;
                // The token is emitted, and Unit sent on the channel, only when its key is absent
                // from the filter's set. A token whose key is present is dropped, and Unit is
                // still returned.
                if (!((TokenFilter) first).tokens.contains(token2.key)) {
                    tokenEmitter.emit(intValue, token2);
                    tokenEmitter.channel.send(unit);
                }
                return unit;
            case 1:
                Composer composer = (Composer) arg1;
                int flags = ((Number) arg2).intValue();
                // shouldExecute gets bit 0 of flags and whether the low two bits differ from 2.
                // Flags 2 gives (0, false); flags 3 gives (1, true).
                if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer.skipRest();
                } else {
                    Boolean value = (Boolean) ((StateBoundDisposable) first).state.getValue();
                    boolean booleanValue = value;
                    BinaryOperator content = (BinaryOperator) second;
                    composer.recordBoolean(value);
                    // The value is recorded before the group begins. When the value is false, the
                    // boolean returned by beginGroup decides whether the group's slots are removed
                    // or only skipped.
                    boolean beginGroup = composer.beginGroup(booleanValue);
                    if (booleanValue) {
                        content.invoke(composer, 0);
                    } else {
                        if (composer.nodeCount != 0) {
                            ComposeRuntime.fail("No nodes can be emitted before calling deactivateToEndGroup");
                        }
                        if (!composer.inserting) {
                            // Before removeGroups drops the span from the reader's groupStart to
                            // groupEnd, the apply queue is unpaused and a CLEAR operation is
                            // enqueued; the reader is released afterwards.
                            if (beginGroup) {
                                SlotReader slotReader = composer.slotReader;
                                int groupStart = slotReader.groupStart;
                                int groupEnd = slotReader.groupEnd;
                                ApplyQueue applyQueue = composer.applier;
                                applyQueue.setPaused(false);
                                applyQueue.owner.scheduler.enqueue(Operations.CLEAR);
                                ContainerNode.removeGroups(composer.root, groupStart, groupEnd);
                                composer.slotReader.release();
                            } else {
                                composer.skipCurrentGroup();
                            }
                        }
                    }
                    // Reuse mode ends once the reader's index reaches reuseIndex, and reuseIndex
                    // is then reset to -1.
                    if (composer.reusing && composer.slotReader.index == composer.reuseIndex) {
                        composer.reuseIndex = -1;
                        composer.reusing = false;
                    }
                    composer.updateState(false);
                }
                return unit;
            default:
                DrawContext drawContext = (DrawContext) arg1;
                MeasureParams measureParams = (MeasureParams) arg2;
                final FocusEvent focusEvent = (FocusEvent) first;
                final LayoutNode layoutNode = focusEvent.node;
                // An unplaced node is not observed and pending is set to true. pending is cleared
                // only after the observe call returns.
                if (layoutNode.isPlaced()) {
                    focusEvent.drawContext = drawContext;
                    focusEvent.measureParams = measureParams;
                    ((OwnerView) RouteDecider.ownerOf(layoutNode)).getSnapshotObserver().observer.observe(focusEvent, DrawPhase.DRAW, (ObserverCallback) second);
                    focusEvent.pending = false;
                } else {
                    focusEvent.pending = true;
                }
                return unit;
        }
    }
}
