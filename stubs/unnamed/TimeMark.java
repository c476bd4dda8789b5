// Stand-in for kotlin.time.TimeMark (scrambled name TimeMark): a reading of a TimeSource.
package unnamed;

/** The time source's reading when the mark was taken. */
public final class TimeMark {
    public final long reading;

    public TimeMark(long reading) {
        this.reading = reading;
    }
}
