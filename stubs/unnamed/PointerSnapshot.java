// Stand-in for PointerInputChangeEventProducer.PointerInputData (scrambled name PointerSnapshot).
package unnamed;

/** What is kept of a pointer that is down: its time, screen position (packed) and down state. */
public final class PointerSnapshot {
    public final long uptime;
    public final long screenPosition;
    public final boolean down;

    public PointerSnapshot(long uptime, long screenPosition, boolean down) {
        this.uptime = uptime;
        this.screenPosition = screenPosition;
        this.down = down;
    }
}
