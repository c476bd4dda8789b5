// Stand-in for androidx.compose.foundation.layout.BoxKt (scrambled name dk).
package unnamed;

/** Box(modifier) without content, and the box measure policy. */
public final class dk {
    private dk() {
    }

    public static void a(Composer2 modifier, SlotComposer composer, int changed) {
        ViewNode.layout(composer, modifier, null);
    }

    public static ViewLayoutPolicy c(Object alignment, boolean propagateMinConstraints) {
        return new ViewLayoutPolicy(ViewLayoutPolicy.BOX, null, alignment);
    }
}
