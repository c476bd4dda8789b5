// Stand-in for kotlin.jvm.functions.Function0 (scrambled name MenuItemsSupplier).
package unnamed;

/** A function of no arguments, under another of its scrambled names. */
public interface MenuItemsSupplier<R> extends jg0<R> {
}
