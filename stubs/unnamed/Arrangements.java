// Stand-in for layout helpers merged under one scrambled name (Arrangements): Arrangement.Top and
// materializeModifier.
package unnamed;

public final class Arrangements {
    /** Arrangement.Top. */
    public static final BoxSpec top = AddressUtils.ARRANGE_TOP;

    private Arrangements() {
    }

    public static CombinedModifier materialize(SlotComposer composer, Composer2 modifier) {
        return AddressUtils.materialize(composer, modifier);
    }
}
