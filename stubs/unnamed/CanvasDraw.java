// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope as DrawPhase names it (scrambled name
// CanvasDraw; Canvas2, the DrawScope stand-in, extends it).
package unnamed;

public interface CanvasDraw {
    long getSize();

    void drawRect(long color, long topLeft, long size, PaintStyle style);

    /**
     * drawRect$default(color, topLeft, alpha, mask): bit 1 of mask puts the top-left corner at the
     * origin; the rectangle runs from there to the end of the surface (size = surface - topLeft).
     */
    static void drawDefault(CanvasDraw scope, long color, long topLeft, float alpha, int mask) {
        if ((mask & 2) != 0) {
            topLeft = 0L;
        }
        long size = scope.getSize();
        float width = Float.intBitsToFloat((int) (size >> 32)) - Float.intBitsToFloat((int) (topLeft >> 32));
        float height = Float.intBitsToFloat((int) (size & 4294967295L)) - Float.intBitsToFloat((int) (topLeft & 4294967295L));
        long rest = MiscUtils.packFloats(width, height);
        scope.drawRect(color, topLeft, rest, Empty.INSTANCE);
    }
}
