// Stand-in for androidx.core.graphics.Insets (scrambled name BoundsValue; the same class as
// InsetValues), as the insets builder takes it.
package unnamed;

public class BoundsValue extends InsetValues {
    protected BoundsValue(int left, int top, int right, int bottom) {
        super(left, top, right, bottom);
    }
}
