package unnamed;

public interface TimedSlot {

    // the slot is done once the given time reaches its end time
    default boolean isReadyAt(long time) {
        return time >= getEndTime();
    }

    boolean isEndless();

    Object valueAt(long time);

    /**
     * At exactly this time, isReadyAt already returns true.
     */
    long getEndTime();

    ValueConverter getState();

    Object getTarget();

    VectorValue getSlot(long time);

}
