package unnamed;

public interface TimedSource {
    long computeOffset(int timeNanos, long start, long stop);

    Object animateTo(long start, long stop, Channel continuation);

    /**
     * The defaults return a zero value and a zero offset until an implementation overrides them.
     */
    default Object next(long start, Channel continuation) {
        return new TimedValue(0L);
    }

    default long share(int playTimeNanos, long initialValue) {
        return 0L;
    }

    /** onPreScroll as NestedFlingHandler spells it: nothing is consumed unless overridden. */
    default long initialOffset(int source, long available) {
        return share(source, available);
    }

    /** onPreFling as NestedFlingHandler spells it: nothing is consumed unless overridden. */
    default Object initialState(long available, Channel continuation) {
        return next(available, continuation);
    }
}
