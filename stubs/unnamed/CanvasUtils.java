// Stand-in for the R8-merged class that JsonValidator also names (scrambled name CanvasUtils).
package unnamed;

/**
 * The same class as JsonValidator under another name: its static members (Badge, Surface,
 * ProvideLocalsArray, ProvidePresentLocal, ...) are JsonValidator's. The few members only this
 * name is called with are here; other helpers add theirs.
 */
public abstract class CanvasUtils extends JsonValidator {
    /** EmojiCompatStatus's load state after a failed load: ImmutableBool(false). */
    public static final ReadyState DEFAULT_STATE = new ReadyState(false);

    /**
     * Badge(modifier, onClick, enabled), as TintedIconContent calls it with the click action typed by
     * another name of kotlin Function0 (every Function0 value of the project is a ClickAction).
     */
    public static void Badge(Composer2 modifier, Action onClick, boolean enabled, Composer composer, int changed) {
        JsonValidator.Badge(modifier, (ClickAction) onClick, enabled, composer, changed);
    }

    /** CompositionLocalProvider(value, content) with the composer typed rh0 (ContentWrapper2). */
    public static void ProvidePresentLocal(ValueHolder2 value, ComputedValue content, SlotComposer composer, int changed) {
        JsonValidator.ProvidePresentLocal(value, content, (Composer) composer, changed);
    }

    /** CompositionLocalProvider(values, content), as MiscUtils spells it. */
    public static void provideLocals(ValueHolder2[] values, ComposableContent content, SlotComposer composer, int changed) {
        ProvideLocalsArray(values, content, (Composer) composer, changed);
    }

    /** The traffic window step, as GalbeMexRouter names it: JsonValidator.updateWindow(stats, sent, received, now). */
    public static ConnectionStats updateTotals(ConnectionStats stats, long sent, long received, long now) {
        return updateWindow(stats, sent, received, now);
    }

    /**
     * Modifier.paint(painter, alignment = Center, contentScale, alpha, colorFilter) as Image
     * (MiscUtils.ManagedIconLabel) calls it; bit 16 of defaults sets alpha to 1. The stand-in view
     * shows the painter's bitmap over the node's bounds; alignment, scale and colour filter are
     * not applied.
     */
    public static Composer2 drawRectWithBrush(Composer2 modifier, MenuItemContent1 painter, ElapsedTimeSource alignment,
            NullSentinel contentScale, float alpha, Object colorFilter, int defaults) {
        if ((defaults & 16) != 0) {
            alpha = 1.0f;
        }
        return CombinedModifier.with(modifier, CombinedModifier.Element.PAINTER, alpha, Float.NaN, Float.NaN, Float.NaN, painter);
    }

    /** Modifier.size(width, height) in dp (JsonValidator.Badge). */
    public static CombinedModifier size(Composer2 modifier, float width, float height) {
        return cb2.g(modifier, width, height);
    }

    /**
     * SelectionHandle(offsetProvider, isStartHandle, direction, handlesCrossed, minTouchTargetSize,
     * lineHeight, modifier) as MiscUtils.SelectionHandle calls it: the handle of a text selection.
     * The stand-in composition draws nothing and shows no text selection, so no node is emitted.
     */
    public static void drawHandle(Holder2 offsetProvider, boolean isStartHandle, HandleType direction, boolean handlesCrossed,
            long minTouchTargetSize, float lineHeight, Composer2 modifier, SlotComposer composer, int changed) {
    }

    /** invalidateDraw(node) for a draw node: as requestFocusIfNeeded, the attached node's layer is invalidated. */
    public static void requestFocusIfNeeded(DrawNode node) {
        LayoutModifierNode self = ((LayoutModifierNode) node).node;
        if (self.isAttached) {
            FocusEvent coordinator = self.coordinator;
            if (coordinator == null) {
                throw new IllegalStateException("Required value was null.");
            }
            coordinator.invalidateLayer();
        }
    }

    /** CompositionLocalProvider(values, content) with the composer typed UiComposer (GradientSurfaces). */
    public static void ProvideLocalsArray(ValueHolder2[] values, ComposableContent content, UiComposer composer, int changed) {
        JsonValidator.ProvideLocalsArray(values, content, (Composer) composer, changed);
    }

    /** Box(modifier, contentAlignment) { content } as GlowKt spells it: a layout node holding what content emits. */
    public static void place(Composer2 modifier, Alignment contentAlignment, Object content, SlotComposer composer, int changed) {
        ViewNode.layout(composer, modifier, content);
    }
}
