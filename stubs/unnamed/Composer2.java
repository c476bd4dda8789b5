// Stand-in for androidx.compose.ui.Modifier (scrambled name Composer2).
package unnamed;

/**
 * A modifier: an ordered chain of elements. The stand-in keeps the elements in a list
 * ({@link CombinedModifier}); {@link ViewNode} applies the ones a plain view can show.
 */
public interface Composer2 {
    /** Composer.Empty, compared with rememberedValue() (ScreenLambda). */
    DispatchHelper EMPTY = EmptyRemember.EMPTY;

    /** Modifier.then: this chain followed by other. */
    default CombinedModifier then(Composer2 other) {
        return CombinedModifier.of(this, other);
    }

    /** Modifier.then under its R8 name. */
    default CombinedModifier c(Composer2 other) {
        return then(other);
    }

    /** Modifier.all: a single element answers for itself. */
    default boolean satisfies(ActivityLog predicate) {
        return (Boolean) predicate.invoke(this);
    }

    /** Modifier.foldIn: a single element folds itself into the accumulator. */
    default Object fold(BinaryOperator operation, Object initial) {
        return operation.invoke(initial, this);
    }
}
