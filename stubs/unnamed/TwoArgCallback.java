// Stand-in for kotlin.jvm.functions.Function2 (scrambled name TwoArgCallback).
package unnamed;

import kotlin.jvm.functions.Function2;

/** A function of two arguments, under another of its scrambled names. */
public interface TwoArgCallback<P1, P2, R> extends yg0<P1, P2, R> {
}
