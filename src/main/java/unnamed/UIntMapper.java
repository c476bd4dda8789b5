/*
 * Wraps an ActivityLog mapper for values carried in Equality objects; invoke takes the same path
 * for both variant values.
 */
package unnamed;

public final class UIntMapper extends LambdaBase implements ActivityLog {
    public final int variant;
    public final ActivityLog mapper;

    public UIntMapper(ActivityLog mapper, int i) {
        super(1);
        this.variant = i;
        this.mapper = mapper;
    }

    // Applies the wrapped function to the unsigned value and wraps its result as unsigned.
    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        ActivityLog mapper = this.mapper;
        switch (variant) {
            case 0:
                {
                    // The low 32 bits go to the mapper as an int, and its int result is widened
                    // without sign, so -1 becomes 4294967295 before being wrapped in a
                    // FloatEquality.
                    long l = ((Number) mapper.invoke((int) (((Equality) obj).value & 0xffffffffL))).intValue() & 0xffffffffL;
                    return new FloatEquality(l);
                }
            default:
                {
                    long l = ((Number) mapper.invoke((int) (((Equality) obj).value & 0xffffffffL))).intValue() & 0xffffffffL;
                    return new FloatEquality(l);
                }
        }
    }
}
