// Stand-in for androidx.compose.foundation.gestures.DragEvent.DragStopped (scrambled name
// VelocityEvent): the end of a drag, with the fling velocity (packed Velocity).
package unnamed;

public final class VelocityEvent {
    public final long velocity;

    public VelocityEvent(long velocity) {
        this.velocity = velocity;
    }
}
