// Stand-in for kotlin.jvm.functions.Function0 (scrambled name ClickListener).
package unnamed;

/** A function of no arguments, under another of its scrambled names. */
public interface ClickListener<R> extends jg0<R> {
}
