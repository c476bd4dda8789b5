// Stand-in for kotlin.jvm.functions.Function0 (scrambled name Action).
package unnamed;

/** A function of no arguments, under another of its scrambled names. */
public interface Action<R> extends jg0<R> {
}
