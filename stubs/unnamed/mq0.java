// Stand-in for kotlin.jvm.internal.Intrinsics, R8-merged with Material3 RadioButtonTokens (scrambled name mq0).
package unnamed;

/** Intrinsics helpers plus a few constants R8 merged into the same class. */
public final class mq0 {
    /** Size of the radio button icon, in dp (RadioButtonTokens.IconSize). */
    public static final float H = 20.0f;

    /** RadioButtonTokens colour roles: selected, unselected, disabled selected, disabled unselected. */
    public static final ColorToken I = ColorToken.Primary;
    public static final ColorToken J = ColorToken.OnSurfaceVariant;
    public static final ColorToken F = ColorToken.OnSurface;
    public static final ColorToken G = ColorToken.OnSurface;

    /** The "no value yet" marker of flow operators (the NULL symbol). */
    public static final Object D = new Object() {
        @Override
        public String toString() {
            return "NULL";
        }
    };

    private mq0() {
    }

    /** Intrinsics.areEqual. */
    public static boolean h(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** A lateinit property read before it was set. */
    public static void I(String propertyName) {
        throw new kotlin.UninitializedPropertyAccessException(
                "lateinit property " + propertyName + " has not been initialized");
    }

    /** closeFinally: closes, keeping the block's own failure (cause) as the primary one. */
    public static void k(AutoCloseable resource, Throwable cause) {
        ObjectUtils.closeWithSuppressed(resource, cause);
    }

    /** HorizontalDivider(modifier, thickness, color) as ScreenContentLambda calls it: ComposeInternals.divider. */
    public static void c(Composer2 modifier, float thickness, long color, SlotComposer composer, int changed) {
        ComposeInternals.divider(modifier, thickness, color, (Composer) composer, changed);
    }

    /**
     * The label of ScreenContentLambda's default-branch text button (the consent dialog's decline).
     * Not in the source: which of the existing labels; "Не сейчас" (MenuItemContent 6) is the decline one.
     */
    public static final ComputedValue s = JsonValidator.MENU_ITEM_CONTENT_6;

    /**
     * DelegatableNode.requireLayoutNode (Compose, TaskDispatcher 6's focus walk): the layout node of
     * the node's coordinator (LayoutNode is lu0). The Compose stand-in gives modifier nodes no
     * coordinator, so such a node has no layout node and the walk has nothing to visit (null).
     */
    public static lu0 C(ra1 node) {
        FocusEvent coordinator = node.coordinator;
        return coordinator != null ? coordinator.layoutNode : null;
    }
}
