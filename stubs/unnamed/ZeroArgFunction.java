// Stand-in for kotlin.jvm.functions.Function0 (scrambled name ZeroArgFunction).
package unnamed;

import kotlin.jvm.functions.Function0;

/** A function of no arguments, under another of its scrambled names. */
public interface ZeroArgFunction<R> extends Function0<R> {
}
