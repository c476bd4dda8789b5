/*
 * A function reference to SemaphoreSupport.createSegment, exposed as a two-argument operator.
 * invoke reads the first argument as a long segment id (any Number is accepted) and takes the
 * previous segment. It returns a new SemaphoreSegment linked to that previous segment, with 0 as
 * the third constructor argument.
 */
package unnamed;

public final class SemaphoreSegmentFactory extends AdaptedFunction implements BinaryOperator {
    public static final SemaphoreSegmentFactory CREATE_SEGMENT_REF = new SemaphoreSegmentFactory(2, SemaphoreSupport.class, "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long jLongValue = ((Number) obj).longValue();
        SemaphoreSegment previous = (SemaphoreSegment) obj2;
        int i = SemaphoreSupport.segmentSize;
        return new SemaphoreSegment(jLongValue, previous, 0);
    }

    public SemaphoreSegmentFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
