// Stand-in for androidx.compose.material3.ModalBottomSheetKt's ModalBottomSheetContent (scrambled name
// ComposeRender; ComposeRenderLambda is its restart lambda).
package unnamed;

/** The sheet itself: a surface holding the drag handle and the content, as plain views. */
public final class ComposeRender {
    private static final int KEY_CONTENT = 0x5EE70001;

    private ComposeRender() {
    }

    /**
     * ModalBottomSheetContent(predictiveBackProgress, scope, animateToDismiss, settleToDismiss, modifier,
     * sheetState, sheetMaxWidth, sheetGesturesEnabled, shape, containerColor, contentColor, tonalElevation,
     * dragHandle, contentWindowInsets, content): a column in the container colour with the drag handle
     * (when given) above the content, whose texts take the content colour. Dragging, the predictive-back
     * animation, the width limit, the shape, the elevation and the insets are not shown by plain views.
     */
    public static void renderContent(OwnerRef predictiveBackProgress, ContextProvider scope,
            ClickAction animateToDismiss, ActivityLog settleToDismiss, Composer2 modifier, SheetModel sheetState,
            float sheetMaxWidth, boolean sheetGesturesEnabled, StyleSpec shape, long containerColor,
            long contentColor, float tonalElevation, BinaryFunction dragHandle, BinaryFunction contentWindowInsets,
            ComputedValue content, SlotComposer composer, int changed) {
        composer.startRestartGroup(KEY_CONTENT);
        if (composer.shouldExecute(changed & 1, true)) {
            Composer2 chain = CombinedModifier.with(modifier == null ? pa1.a : modifier,
                    CombinedModifier.Element.BACKGROUND, Float.NaN, Float.NaN, Float.NaN, Float.NaN, containerColor);
            ViewNode.layout(composer, chain, (kotlin.jvm.functions.Function0<Object>) () -> {
                ViewNode.withContentColor(contentColor, (kotlin.jvm.functions.Function0<Object>) () -> {
                    if (dragHandle != null) {
                        ViewNode.invokeContent(dragHandle, composer);
                    }
                    ViewNode.invokeContent(content, composer);
                    return kotlin.Unit.INSTANCE;
                }, composer);
                return kotlin.Unit.INSTANCE;
            });
        } else {
            composer.skipToGroupEnd();
        }
        fw1 restart = composer.endRestartGroup();
        if (restart != null) {
            restart.d = new ComposeRenderLambda(predictiveBackProgress, scope, animateToDismiss, settleToDismiss,
                    modifier, sheetState, sheetMaxWidth, sheetGesturesEnabled, shape, containerColor, contentColor,
                    tonalElevation, dragHandle, contentWindowInsets, content, changed);
        }
    }
}
