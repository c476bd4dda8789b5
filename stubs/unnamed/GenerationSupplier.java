// Stand-in for kotlin.jvm.functions.Function0 (scrambled name GenerationSupplier; the hub ClickAction extends it).
package unnamed;

import kotlin.jvm.functions.Function0;

/** A function of no arguments, under another of its scrambled names (ConnectionTracker: the engine generation, a Long or null). */
public interface GenerationSupplier<R> extends Function0<R> {
}
