/*
 * Composable body of a modal bottom sheet. It is invoked with a Composer and change flags. It
 * emits one layout node carrying a TOP_START box policy and a semantics modifier, then draws the
 * scrim and the sheet content inside that node. The captured fields are fixed at construction, and
 * most are passed straight to SheetComponents.scrim and sheetContent. The sheet state also decides
 * whether the scrim is visible.
 */
package unnamed;

import kotlin.Unit;

public final class ModalBottomSheetBody implements BinaryOperator {
    public final long $color;
    public final ClickAction $drawerContent;
    public final SheetState $state;
    public final InheritMarker $windowInsets;
    public final SheetAnimation $drawerElevation;
    public final ContextProvider $scrimColor;
    public final ActivityLog $content;
    public final Composer2 $contentPadding;
    public final float $contentAlpha;
    public final boolean $gesturesEnabled;
    public final ShapeSpec $interactionSource;
    public final long $contentColor;
    public final long $disabledColor;
    public final Applicable $leadingIcon;
    public final Applicable $trailingIcon;
    public final ComputedValue $navigationRail;

    public ModalBottomSheetBody(long color, ClickAction drawerContent, SheetState state, InheritMarker windowInsets, SheetAnimation drawerElevation, ContextProvider scrimColor, ActivityLog content, Composer2 contentPadding, float contentAlpha, boolean gesturesEnabled, ShapeSpec interactionSource, long contentColor, long disabledColor, Applicable leadingIcon, Applicable trailingIcon, ComputedValue navigationRail) {
        this.$color = color;
        this.$drawerContent = drawerContent;
        this.$state = state;
        this.$windowInsets = windowInsets;
        this.$drawerElevation = drawerElevation;
        this.$scrimColor = scrimColor;
        this.$content = content;
        this.$contentPadding = contentPadding;
        this.$contentAlpha = contentAlpha;
        this.$gesturesEnabled = gesturesEnabled;
        this.$interactionSource = interactionSource;
        this.$contentColor = contentColor;
        this.$disabledColor = disabledColor;
        this.$leadingIcon = leadingIcon;
        this.$trailingIcon = trailingIcon;
        this.$navigationRail = navigationRail;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer rh = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The composer decides from the low flag bits. For example, intValue 2 passes (0, false)
        // and intValue 3 passes (1, true).
        if (rh.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            Composer2 base = ImageUtils.fromElement(ModifierFactory.DEFAULT);
            Object slot = rh.rememberedValue();
            // The semantics callback is created once and kept in the remembered slot, so later
            // recompositions reuse the same EventLogger instead of allocating another.
            if (slot == EmptyRemember.EMPTY) {
                slot = new EventLogger(0);
                rh.updateRememberedValue(slot);
            }
            Composer2 b = SemanticsModifiers.semantics(base, false, (ActivityLog) slot);
            Measurable3 c = ButtonRow.boxPolicy(WindowBoundsProvider.TOP_START, false);
            int hashComposerKey = ComposeInternals.hashComposerKey(rh);
            CompositionLocalValue l = rh.currentLocalMap();
            Composer2 x = AddressUtils.materialize(rh, b);
            ComposerCallback constructor = ComposerKeys.CONSTRUCTOR;
            // When the composer is inserting, the node is created through the CONSTRUCTOR
            // callback; otherwise the existing node is reused. The setters below must run between
            // this call and endNode.
            rh.startReusableNode();
            if (rh.inserting) {
                rh.createNode(constructor);
            } else {
                rh.useNode();
            }
            SharedHelpers.set(ComposerKeys.SET_MEASURE_POLICY, rh, c);
            SharedHelpers.set(ComposerKeys.SET_LOCAL_MAP, rh, l);
            KeyHashSetter setCompositeKeyHash = ComposerKeys.SET_COMPOSITE_KEY_HASH;
            // The composite key hash is written only when inserting or when the remembered value
            // differs from it, so an unchanged hash causes no update.
            if (rh.inserting || !ComposeInternals.safeEquals(rh.rememberedValue(), hashComposerKey)) {
                ResourceUtils.applyCompositeKeyHash(hashComposerKey, rh, hashComposerKey, setCompositeKeyHash);
            }
            SharedHelpers.set(ComposerKeys.SET_MODIFIER, rh, x);
            SheetState state = this.$state;
            // The scrim counts as visible whenever the draggable's current value is anything other
            // than Hidden.
            boolean visible = (SheetValue) state.draggable.currentValue.getValue() != SheetValue.Hidden;
            long color = this.$color;
            ClickAction drawerContent = this.$drawerContent;
            // The scrim is emitted before the sheet content, so it comes first among the node's
            // children.
            SheetComponents.scrim(color, drawerContent, visible, rh, 0);
            SheetComponents.sheetContent(this.$drawerElevation, this.$scrimColor, drawerContent, this.$content, this.$contentPadding, state, this.$contentAlpha, this.$gesturesEnabled, this.$interactionSource, this.$contentColor, this.$disabledColor, 0.0F, this.$leadingIcon, this.$trailingIcon, this.$navigationRail, rh, 70);
            // Closes the node opened by startReusableNode.
            rh.endNode(true);
        } else {
            // When execution is not needed, the whole group is skipped and nothing is emitted.
            rh.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
