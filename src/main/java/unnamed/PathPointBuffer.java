package unnamed;

public final class PathPointBuffer {

    public final PointSeries xPoints = new PointSeries();
    public final PointSeries yPoints = new PointSeries();
    public long cursor;

    /**
     * Splits one packed position into separate x and y series, both stamped with the same time.
     */
    public final void addPoint(long time, long packedPosition) {
        // x is packed in the high 32 bits, y in the low 32 bits
        final float x = Float.intBitsToFloat((int) (packedPosition >> 32));
        xPoints.add(x, time);
        final float y = Float.intBitsToFloat((int) (packedPosition & 0xffffffffL));
        yPoints.add(y, time);
    }
}
