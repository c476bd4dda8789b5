// Stand-in for material3's ModalBottomSheet as RenderAction replays it (scrambled name RenderContent).
package unnamed;

import kotlin.Unit;

/**
 * render(onDismissRequest, modifier, sheetState, sheetMaxWidth, sheetGesturesEnabled, shape,
 * containerColor, contentColor, scrimColor, dragHandle, contentWindowInsets, properties, content,
 * composer, changed): as the Compose stand-in shows a sheet, a layout node with the modifier and
 * the container colour holding the drag handle and then the content, inline in its parent. No
 * scrim, animation, gestures or window of its own, so nothing here calls onDismissRequest.
 */
public final class RenderContent {
    private RenderContent() {
    }

    private static final int KEY_SHEET = 0x7E580021;

    public static void render(Action onDismissRequest, Modifier2 modifier, ea2 sheetState, float sheetMaxWidth,
            boolean sheetGesturesEnabled, BorderSpec shape, long containerColor, final long contentColor,
            long scrimColor, final Applicable dragHandle, Applicable contentWindowInsets, InheritMarker properties,
            final ComputedValue content, final SlotComposer composer, int changed) {
        composer.W(KEY_SHEET);
        Composer2 chain = modifier == null ? pa1.a : modifier;
        if (ButtonStyle.isSpecified(containerColor)) {
            chain = CombinedModifier.with(chain, CombinedModifier.Element.BACKGROUND, Float.NaN, Float.NaN, Float.NaN,
                    Float.NaN, containerColor);
        }
        ViewNode.layout(composer, chain, (kotlin.jvm.functions.Function0<Object>) () -> {
            if (dragHandle != null) {
                ViewNode.invokeContent(dragHandle, composer);
            }
            ViewNode.withContentColor(contentColor, content, composer);
            return Unit.INSTANCE;
        });
        composer.p(false);
    }
}
