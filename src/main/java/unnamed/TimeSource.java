package unnamed;

/**
 * A clock read through a function reference (TaskDispatcher 2 returns its now()).
 */
public interface TimeSource {
    long now();

    /** The time elapsed since the mark, in this source's unit. */
    default long elapsedSince(TimeMark mark) {
        return now() - mark.reading;
    }
}
