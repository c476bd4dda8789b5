// Stand-in for kotlin.jvm.functions.Function0 (scrambled name NoArgFunction).
package unnamed;

/** A function of no arguments, under another of its scrambled names. */
public interface NoArgFunction<R> extends jg0<R> {
}
