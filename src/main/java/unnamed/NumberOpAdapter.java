/*
 * Adapts an ActionType into a DoubleUnaryOperator: the input is boxed as a Double, passed to
 * invoke, and the result is cast to Number and unboxed.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

public final class NumberOpAdapter implements DoubleUnaryOperator {
    public final int kind;
    public final ActionType delegate;

    public NumberOpAdapter(ActionType actionType, int i) {
        this.kind = i;
        this.delegate = actionType;
    }

    @Override
    public final double applyAsDouble(double d) {
        int i = this.kind;
        ActionType actionType = this.delegate;
        switch (i) {
            case 0:
                // A result from invoke that is not a Number throws ClassCastException.
                return ((Number) actionType.invoke(Double.valueOf(d))).doubleValue();
            default:
                return ((Number) actionType.invoke(Double.valueOf(d))).doubleValue();
        }
    }
}
