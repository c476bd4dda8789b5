/*
 * Two-argument function whose behavior is chosen by variant. Variant 0 orders two Token2 values by
 * the float stored under Buttons.SORT_INDEX, and any other variant returns its first non-null
 * argument.
 */
package unnamed;

public final class ValueComparator extends FunctionBase implements BinaryOperator {
    public final int variant;

    @Override
    public final Object invoke(Object a, Object b) {
        switch (this.variant) {
            case 0:
                Token2 slotA = (Token2) a;
                Token2 slotB = (Token2) b;
                // A missing sort index counts as 0.0f. For example, 2.5 compared with a missing
                // value becomes Float.compare(2.5f, 0.0f), which is positive.
                Object aData = slotA.semantics.values.getOrNull(Buttons.SORT_INDEX);
                if (aData == null) {
                    aData = 0.0f;
                }
                float aFloat = ((Number) aData).floatValue();
                Object bData = slotB.semantics.values.getOrNull(Buttons.SORT_INDEX);
                if (bData == null) {
                    bData = 0.0f;
                }
                return Float.compare(aFloat, ((Number) bData).floatValue());
            default:
                // Returns a when it is non-null, otherwise b, which may itself be null.
                return a != null ? a : b;
        }
    }

    /**
     * Both constants pass arity 2 to FunctionBase; only the variant differs.
     */
    public static final ValueComparator FLOAT_COMPARATOR = new ValueComparator(2, 0);
    public static final ValueComparator FIRST_NON_NULL = new ValueComparator(2, 1);

    public ValueComparator(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }
}
