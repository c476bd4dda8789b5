// Stand-in for layout helpers merged under one scrambled name (Layouts): Arrangement.Top and
// materializeModifier.
package unnamed;

public final class Layouts {
    /** Arrangement.Top. */
    public static final BoxSpec TOP = AddressUtils.ARRANGE_TOP;

    private Layouts() {
    }

    public static CombinedModifier materializeModifier(SlotComposer composer, Composer2 modifier) {
        return AddressUtils.materialize(composer, modifier);
    }
}
