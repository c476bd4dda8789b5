// Stand-in for a composable lambda (Function2 of composer and changed flags) as SharedHandlers names it (scrambled name Content).
package unnamed;

import kotlin.jvm.functions.Function2;

/** A composable slot: invoke(composer, changed). */
public interface Content extends BinaryOperator {
}
