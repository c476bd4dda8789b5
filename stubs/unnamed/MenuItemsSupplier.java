// Stand-in for kotlin.jvm.functions.Function0 (scrambled name MenuItemsSupplier).
package unnamed;

import kotlin.jvm.functions.Function0;

/** A function of no arguments, under another of its scrambled names. */
public interface MenuItemsSupplier<R> extends Function0<R> {
}
