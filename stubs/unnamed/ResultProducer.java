// Stand-in for kotlin.jvm.functions.Function0 (scrambled name ResultProducer).
package unnamed;

import kotlin.jvm.functions.Function0;

/** A function of no arguments, under the name NullSentinel.awaitWithDeadline spells it. */
public interface ResultProducer<R> extends Function0<R> {
}
