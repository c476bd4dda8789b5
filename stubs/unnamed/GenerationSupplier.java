// Stand-in for kotlin.jvm.functions.Function0 (scrambled name GenerationSupplier; the hub ClickAction extends it).
package unnamed;

/** A function of no arguments, under another of its scrambled names (ConnectionTracker: the engine generation, a Long or null). */
public interface GenerationSupplier<R> extends jg0<R> {
}
