// Stand-in for helpers merged under one scrambled name (LayoutHelpers): materializeModifier, a
// row arrangement and listOf. (MiscUtils' layout(4) is not written here.)
package unnamed;

import java.util.Collections;
import java.util.List;

public final class LayoutHelpers {
    /** Arrangement.Start. */
    public static final BoxSpec rowArrangement = AddressUtils.ARRANGE_START;

    private LayoutHelpers() {
    }

    public static CombinedModifier materializeModifier(SlotComposer composer, Composer2 modifier) {
        return AddressUtils.materialize(composer, modifier);
    }

    /** listOf(element). */
    public static List listOfOne(Object element) {
        return Collections.singletonList(element);
    }
}
