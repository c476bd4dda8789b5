// Stand-in for androidx.compose.ui.graphics.Color's equals on packed-long colors.
package unnamed;

public final class ColorMath {
    private ColorMath() {
    }

    public static boolean equalsColor(long a, long b) {
        return a == b;
    }

    public static boolean sameValue(long a, long b) {
        return a == b;
    }
}
