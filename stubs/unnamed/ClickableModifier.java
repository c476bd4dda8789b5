// Stand-in for androidx.compose.foundation's clickable element (Modifier.clickable(onClick)) as the modal
// bottom sheet's drag handle builds it (ScreenLambda variant 0; scrambled name ClickableModifier).
package unnamed;

/** A click element: the view's click listener runs onClick. */
public final class ClickableModifier extends CombinedModifier.Element implements UiModifier {
    public ClickableModifier(ClickAction onClick) {
        super(CombinedModifier.Element.CLICK, 1f, Float.NaN, Float.NaN, Float.NaN, onClick);
    }
}
