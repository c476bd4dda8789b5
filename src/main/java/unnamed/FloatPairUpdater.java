/*
 * A two-argument callback that takes two Floats, writes them into the owner's state as first and
 * second, and copies the first into target.f. The two kind branches run the same steps, so kind
 * does not change the outcome.
 */
package unnamed;

import kotlin.Unit;

public final class FloatPairUpdater implements BinaryOperator {
    public final int kind;
    public final FloatPairOwner owner;
    public final ww1 target;

    public FloatPairUpdater(FloatPairOwner stateOwner, ww1 target, int i) {
        this.kind = i;
        this.owner = stateOwner;
        this.target = target;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        // Both arguments must be non-null Floats; a null fails on unboxing and another type fails
        // on the cast.
        float floatValue = (Float) obj;
        float floatValue2 = (Float) obj2;
        FloatPairOwner stateOwner = this.owner;
        ww1 target = this.target;
        switch (i) {
            case 0:
                FloatStates floatsStates = stateOwner.state;
                // Both state values are set before target.f, so the two states hold the new pair
                // by the time target is updated.
                floatsStates.first.set(floatValue);
                floatsStates.second.set(floatValue2);
                target.f = floatValue;
                return unit;
            default:
                FloatStates floatsStates2 = stateOwner.state;
                floatsStates2.first.set(floatValue);
                floatsStates2.second.set(floatValue2);
                target.f = floatValue;
                return unit;
        }
    }
}
