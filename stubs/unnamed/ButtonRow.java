// Stand-in for androidx.compose.foundation.layout.BoxKt (scrambled name ButtonRow).
package unnamed;

/** Box measure policies, and Box(modifier) without content. */
public final class ButtonRow {
    private ButtonRow() {
    }

    /** rememberBoxMeasurePolicy / maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static ViewLayoutPolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        // Drops propagateMinConstraints; Compose's Box policy, when it is true, passes its minimum
        // constraints on to the children.
        return new ViewLayoutPolicy(ViewLayoutPolicy.BOX, null, alignment);
    }

    public static ViewLayoutPolicy c(Object alignment, boolean propagateMinConstraints) {
        return measurePolicy(alignment, propagateMinConstraints);
    }

    public static ViewLayoutPolicy boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return measurePolicy(alignment, propagateMinConstraints);
    }

    public static ViewLayoutPolicy policy(Object alignment, boolean propagateMinConstraints) {
        return measurePolicy(alignment, propagateMinConstraints);
    }

    /** Box(modifier): an empty layout node. */
    public static void render(Composer2 modifier, SlotComposer composer, int changed) {
        ViewNode.layout(composer, modifier, null);
    }
}
