// Stand-in for the coroutine block DispatchingAction 23 launches on a SheetState (scrambled name
// SheetAction): kind 7 moves the sheet to PartiallyExpanded (the value just confirmed).
package unnamed;

import kotlin.jvm.functions.Function2;

/** The launched block. */
public final class SheetAction implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SheetState sheetState;
    public final Object continuation;
    public final int kind;

    public SheetAction(SheetState sheetState, Object continuation, int kind) {
        this.sheetState = sheetState;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        sheetState.anchored.currentValue = SheetValue.PartiallyExpanded;
        return kotlin.Unit.INSTANCE;
    }
}
