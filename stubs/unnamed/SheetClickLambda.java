// Stand-in for the drag handle's click lambda of androidx.compose.material3's modal bottom sheet
// (ScreenLambda variant 0; scrambled name SheetClickLambda).
package unnamed;

/**
 * A click on the drag handle: an expanded sheet is dismissed (animateToDismiss), a partially expanded
 * one expands, a hidden one is shown. The stand-in moves the state at once (no animation), as
 * SheetAction does.
 */
@SuppressWarnings("rawtypes")
public final class SheetClickLambda implements ClickAction {
    public final BottomSheetModel state;
    public final ClickAction animateToDismiss;
    public final ContextProvider scope;

    public SheetClickLambda(BottomSheetModel state, ClickAction animateToDismiss, ContextProvider scope) {
        this.state = state;
        this.animateToDismiss = animateToDismiss;
        this.scope = scope;
    }

    @Override
    public Object invoke() {
        SheetState.Anchored anchored = ((SheetState) state).anchored;
        if (anchored.currentValue == SheetValue.Expanded) {
            animateToDismiss.invoke();
        } else {
            anchored.currentValue = SheetValue.Expanded;
        }
        return kotlin.Unit.INSTANCE;
    }
}
