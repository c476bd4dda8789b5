// Stand-in for androidx.compose.ui.input.pointer.util.VelocityTracker1D (scrambled name PointSeries).
package unnamed;

/** Keeps the last 20 (time, value) samples of one axis, oldest overwritten first. */
public final class PointSeries {
    private static final int CAPACITY = 20;

    public final long[] times = new long[CAPACITY];
    public final float[] values = new float[CAPACITY];
    public int index;
    public int count;

    /** addDataPoint(timeMillis, value). */
    public void add(float value, long time) {
        index = (index + 1) % CAPACITY;
        times[index] = time;
        values[index] = value;
        if (count < CAPACITY) {
            count++;
        }
    }

    /** resetTracking(). */
    public void reset() {
        index = 0;
        count = 0;
    }
}
