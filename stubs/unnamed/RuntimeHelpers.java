// Stand-in for kotlinx.coroutines JobSupport internals (scrambled name RuntimeHelpers).
package unnamed;

public final class RuntimeHelpers {
    /** The state makeCompletingOnce gives while children still run. */
    public static final Object COMPLETING_WAITING_CHILDREN = new Object() {
        @Override
        public String toString() {
            return "COMPLETING_WAITING_CHILDREN";
        }
    };

    private RuntimeHelpers() {
    }

    /** unboxState: the value of a completed state (the stand-in keeps states unboxed). */
    public static Object unboxState(Object state) {
        return state;
    }

    /** kotlin.math.roundToLong: rounds half up; NaN cannot be rounded. */
    public static long roundToLong(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }
}
