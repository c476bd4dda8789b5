// Stand-in for androidx.compose.ui.layout.Placeable (R8 name np1).
package unnamed;

/** A placeable as the R8-named code reads it: f = width, g = height (kept equal to ComponentBase's). */
public abstract class np1 extends ComponentBase {
    public int f;
    public int g;

    @Override
    public void setMeasuredSize(long size) {
        super.setMeasuredSize(size);
        f = width;
        g = height;
    }

    @Override
    public void setMeasurementConstraints(long constraints) {
        super.setMeasurementConstraints(constraints);
        f = width;
        g = height;
    }
}
