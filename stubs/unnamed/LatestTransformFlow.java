// Stand-in for kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest (scrambled name LatestTransformFlow).
package unnamed;

/**
 * Runs the transform for each upstream value. The stand-in has no channel or second coroutine, so
 * the transform of one value finishes before the next value is taken (nothing is cancelled).
 */
public final class LatestTransformFlow implements ValueFlow {
    public final LatestCollectStep transform;
    public final ValueFlow upstream;
    public final kotlin.coroutines.CoroutineContext context;
    public final int capacity;
    public final OverflowPolicy overflow;

    public LatestTransformFlow(LatestCollectStep transform, ValueFlow upstream, kotlin.coroutines.CoroutineContext context, int capacity, OverflowPolicy overflow) {
        this.transform = transform;
        this.upstream = upstream;
        this.context = context;
        this.capacity = capacity;
        this.overflow = overflow;
    }

    /** fuse(context, capacity, overflow): the same flow with the given buffer settings. */
    public LatestTransformFlow fuse(kotlin.coroutines.CoroutineContext context, int capacity, OverflowPolicy overflow) {
        return new LatestTransformFlow(transform, upstream, context, capacity, overflow);
    }

    @Override
    public Object collect(final ValueFlow.Collector collector, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return upstream.collect(new ValueFlow.Collector() {
            @Override
            public Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> c) {
                return transform.invoke(collector, value, c);
            }
        }, continuation);
    }
}
