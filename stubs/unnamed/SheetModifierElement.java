// Stand-in for the modifier element of androidx.compose.material3's modal bottom sheet that ties the sheet's
// column to its state (ScreenLambda variant 1; scrambled name SheetModifierElement).
package unnamed;

/**
 * The element over the sheet state and an orientation (1: vertical). Plain views are not dragged: the
 * element is kept in the chain and changes nothing.
 */
public final class SheetModifierElement extends CombinedModifier.Element implements UiModifier {
    public final BottomSheetModel state;
    public final int orientation;

    public SheetModifierElement(BottomSheetModel state, int orientation) {
        super(CombinedModifier.Element.OTHER, Float.NaN, Float.NaN, Float.NaN, Float.NaN, state);
        this.state = state;
        this.orientation = orientation;
    }
}
