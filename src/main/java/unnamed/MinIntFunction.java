/*
 * Binary operator returning the smaller of two numbers as an Integer, each first narrowed with
 * intValue, so 2.9 and 3 give 2.
 */
package unnamed;

public final class MinIntFunction extends AdaptedFunction implements BinaryOperator {
    public static final MinIntFunction MIN = new MinIntFunction(2, MathFunctions.class, "min", "min(II)I", 1);

    public MinIntFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        return Integer.valueOf(Math.min(((Number) obj).intValue(), ((Number) obj2).intValue()));
    }
}
