// Stand-in for kotlinx.coroutines.flow.internal.NopCollector (scrambled name DiscardingCollector).
package unnamed;

/** A collector that drops every value; collecting into it runs the flow for its side effects. */
public final class DiscardingCollector implements ValueFlow.Collector {
    public static final DiscardingCollector INSTANCE = new DiscardingCollector();

    private DiscardingCollector() {
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
