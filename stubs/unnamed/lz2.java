// Stand-in for an R8-merged class (scrambled name lz2): materializeModifier and the Top / Start
// arrangements. (ClassReference's class-name members E and g are not written here.)
package unnamed;

public final class lz2 {
    /** Arrangement.Top. */
    public static final Object c = AddressUtils.ARRANGE_TOP;
    /** Arrangement.Start. */
    public static final Object e = AddressUtils.ARRANGE_START;

    private lz2() {
    }

    /** materializeModifier(composer, modifier). */
    public static CombinedModifier x(SlotComposer composer, Composer2 modifier) {
        return AddressUtils.materialize(composer, modifier);
    }
}
