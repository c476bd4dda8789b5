// Stand-in for androidx.compose.ui.graphics.Color, boxed, under the name ScreenLambda uses (scrambled
// name GqHelper); {@link ButtonStyle} is the boxed colour class and extends it.
package unnamed;

/** A boxed colour value (a packed Compose colour), and Color.copy(alpha). */
public abstract class GqHelper {
    public final long value;

    protected GqHelper(long value) {
        this.value = value;
    }

    /** Color.copy(alpha = alpha). */
    public static long copyAlpha(float alpha, long color) {
        return ButtonStyle.withAlpha(alpha, color);
    }
}
