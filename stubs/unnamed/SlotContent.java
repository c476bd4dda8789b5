// Stand-in for kotlin.jvm.functions.Function2 (scrambled name SlotContent).
package unnamed;

import kotlin.jvm.functions.Function2;

/** A function of two arguments, under another of its scrambled names (a slot's composable content or a measure block). */
public interface SlotContent<P1, P2, R> extends yg0<P1, P2, R>, TwoArgFunction<P1, P2, R> {
}
