// Stand-in for kotlin.jvm.functions.Function2 (scrambled name LearningKey; ElementMarker's readIfAbsent).
package unnamed;

import kotlin.jvm.functions.Function2;

/** A function of two arguments under one more of its names; see BinaryOperator. */
public interface LearningKey<P1, P2, R> extends BinaryOperator<P1, P2, R> {
}
