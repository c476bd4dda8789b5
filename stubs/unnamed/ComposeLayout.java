// Stand-in for layout helpers merged under one scrambled name (ComposeLayout): Arrangement.Top
// and materializeModifier. (ChildTraversalLambda's fromConfig is not written here.)
package unnamed;

public final class ComposeLayout {
    /** Arrangement.Top. */
    public static final BoxSpec defaultArrangement = AddressUtils.ARRANGE_TOP;

    private ComposeLayout() {
    }

    public static CombinedModifier resolveModifier(SlotComposer composer, Composer2 modifier) {
        return AddressUtils.materialize(composer, modifier);
    }
}
