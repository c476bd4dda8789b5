// Stand-in for kotlin.jvm.functions.Function0 (scrambled name ClickAction).
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A function of no arguments. Of the names this function type goes by in the app (Function0, Action,
 * NoArgFunction, ZeroArgFunction, ClickListener, MenuItemsSupplier, aw0, Runnable0, ResultProducer), this one is a
 * subtype of all of them, so a ClickAction can be handed to code that spells the type another way.
 */
public interface ClickAction<R>
        extends Function0<R>, Action<R>, NoArgFunction<R>, ZeroArgFunction<R>, ClickListener<R>,
        MenuItemsSupplier<R>, aw0<R>, Runnable0<R>, GenerationSupplier<R>,
        ResultProducer<R> {
}
