// Stand-in for androidx.compose.ui.input.pointer.PointerInputChange (scrambled name ContentValue).
package unnamed;

import java.util.List;

/**
 * One pointer's change between two events: positions are packed offsets (x float bits high, y
 * low); type is the PointerType code (2 = mouse in PointerSources).
 */
public final class ContentValue {
    public final long id;
    public final long uptime;
    public final long position;
    public final boolean down;
    public final float pressure;
    public final long previousUptime;
    public final long previousPosition;
    public final boolean previousDown;
    public final int type;
    public final boolean enterExit;
    public final List historical;
    public final long scrollDelta;
    public final long originalPosition;
    public final int classification;

    public ContentValue(long id, long uptime, long position, boolean down, float pressure, long previousUptime,
            long previousPosition, boolean previousDown, int type, boolean enterExit, List historical,
            long scrollDelta, long originalPosition, int classification) {
        this.id = id;
        this.uptime = uptime;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.previousUptime = previousUptime;
        this.previousPosition = previousPosition;
        this.previousDown = previousDown;
        this.type = type;
        this.enterExit = enterExit;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.originalPosition = originalPosition;
        this.classification = classification;
    }
}
