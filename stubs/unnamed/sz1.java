// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape (scrambled name sz1).
package unnamed;

/** RoundedCornerShape(radius dp) under its R8 name; a {@link CornerShape}. */
public final class sz1 extends CornerShape {
    public final float radius;

    public sz1(float radius) {
        super(new ExactCornerSize(radius), new ExactCornerSize(radius), new ExactCornerSize(radius),
                new ExactCornerSize(radius));
        this.radius = radius;
    }
}
