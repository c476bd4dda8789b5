// Stand-in for androidx.compose.ui.graphics.colorspace.DoubleFunction (scrambled name ColorTransform).
package unnamed;

/** A transfer function of a colour space (an OETF or EOTF). */
public interface ColorTransform {
    double apply(double x);
}
