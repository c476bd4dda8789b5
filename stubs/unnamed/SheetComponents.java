// Stand-in for androidx.compose.material3.ModalBottomSheetKt's Scrim and ModalBottomSheetContent under the
// names ModalBottomSheetBody (ModalBottomSheet's dialog content) uses (scrambled name SheetComponents).
package unnamed;

import kotlin.jvm.functions.Function2;

/** The two children of a modal bottom sheet's dialog: the scrim and the sheet. */
public final class SheetComponents {
    private static final int KEY_SCRIM = 0x5EE70002;

    private SheetComponents() {
    }

    /**
     * Scrim(color, onDismissRequest, visible): while visible, a full-width node in the scrim colour whose
     * click dismisses; nothing while hidden. No fade.
     */
    public static void scrim(long color, final ClickAction onDismissRequest, boolean visible, SlotComposer composer,
            int changed) {
        composer.W(KEY_SCRIM);
        if (visible) {
            Composer2 chain = CombinedModifier.with(ModifierFactory.b(pa1.a, 1.0f),
                    CombinedModifier.Element.BACKGROUND, Float.NaN, Float.NaN, Float.NaN, Float.NaN, color);
            chain = CombinedModifier.with(chain, CombinedModifier.Element.CLICK, 1f, Float.NaN, Float.NaN, Float.NaN,
                    onDismissRequest);
            ViewNode.layout(composer, chain, null);
        }
        composer.p(false);
    }

    /** ModalBottomSheetContent: {@link ComposeRender#renderContent}. */
    public static void sheetContent(SheetAnimation predictiveBackProgress, ContextProvider scope,
            ClickAction animateToDismiss, ActivityLog settleToDismiss, Composer2 modifier, SheetState sheetState,
            float sheetMaxWidth, boolean sheetGesturesEnabled, ShapeSpec shape, long containerColor,
            long contentColor, float tonalElevation, Applicable dragHandle, Applicable contentWindowInsets,
            ComputedValue content, SlotComposer composer, int changed) {
        ComposeRender.renderContent(predictiveBackProgress, scope, animateToDismiss, settleToDismiss, modifier,
                sheetState, sheetMaxWidth, sheetGesturesEnabled, shape, containerColor, contentColor, tonalElevation,
                asBinary(dragHandle), asBinary(contentWindowInsets), content, composer, changed);
    }

    /** The same Function2 under the type the sheet's content takes. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static BinaryFunction asBinary(final Applicable f) {
        if (f == null || f instanceof BinaryFunction) {
            return (BinaryFunction) f;
        }
        return (BinaryFunction) (a, b) -> f.invoke(a, b);
    }
}
