// Stand-in for androidx.compose.foundation.BorderStrokeKt (scrambled name w6).
package unnamed;

/** BorderStroke(width, color). */
public final class w6 {
    private w6() {
    }

    public static qj a(float width, long color) {
        return new qj(width, color);
    }
}
