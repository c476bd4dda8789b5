// Stand-in for a one-dimensional androidx.compose.ui.BiasAlignment (scrambled name VerticalAlignment).
package unnamed;

/** A one-dimensional alignment by bias (-1, 0, 1); RowMeasurePolicy reads the bias. */
public abstract class VerticalAlignment implements ColumnAlign, RowAlign, wi, xi, HorizontalAlignment, HorizontalAlign, VerticalAlign, AlignmentSpec {
    public final float bias;

    protected VerticalAlignment(float bias) {
        this.bias = bias;
    }
}
