// Stand-in for androidx.compose.ui.input.pointer.PointerInputEventData (scrambled name PointerSample).
package unnamed;

import java.util.List;

/** One pointer as an input event reports it; offsets are packed (x float bits high, y low). */
public final class PointerSample {
    public final long id;
    public final long uptime;
    public final long screenPosition;
    public final long position;
    public final boolean down;
    public final float pressure;
    public final int type;
    public final boolean enterExit;
    public final List historical;
    public final long scrollDelta;
    public final long originalPosition;
    public final int classification;

    public PointerSample(long id, long uptime, long screenPosition, long position, boolean down, float pressure,
            int type, boolean enterExit, List historical, long scrollDelta, long originalPosition,
            int classification) {
        this.id = id;
        this.uptime = uptime;
        this.screenPosition = screenPosition;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.type = type;
        this.enterExit = enterExit;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.originalPosition = originalPosition;
        this.classification = classification;
    }
}
