/*
 * Makes an object act as a one-element chain: satisfies tests the predicate on it, and fold
 * combines initial with it once.
 */
package unnamed;

public interface ValueAdapter extends Composer2 {

    @Override
    default boolean satisfies(ActivityLog predicate) {
        return (Boolean) predicate.invoke(this);
    }

    @Override
    default Object fold(BinaryOperator operation, Object initial) {
        return operation.invoke(initial, this);
    }
}
