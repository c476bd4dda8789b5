// Stand-in for material3's ComposableSingletons$ScaffoldKt (scrambled name DefaultSlots): the empty default slots of
// MiscUtils.AnimatedSurface (Scaffold).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Empty slot contents: composing one emits nothing. */
public final class DefaultSlots {
    private DefaultSlots() {
    }

    private static ComputedValue empty(int key) {
        return new ComputedValue((kotlin.jvm.functions.Function2<Object, Object, Object>) (c, i) -> Unit.INSTANCE, false, key);
    }

    public static final ComputedValue FIRST = empty(0x7E570031);
    public static final ComputedValue SECOND = empty(0x7E570032);
    public static final ComputedValue THIRD = empty(0x7E570033);
}
