// Stand-in for kotlin.jvm.functions.Function0 (scrambled name ZeroArgFunction).
package unnamed;

/** A function of no arguments, under another of its scrambled names. */
public interface ZeroArgFunction<R> extends jg0<R> {
}
