// Stand-in for kotlin.math / java.lang.Math functions the app references (scrambled name MathFunctions).
package unnamed;

/** The owner class of the min function reference (MinIntFunction). */
public final class MathFunctions {
    private MathFunctions() {
    }

    public static int min(int a, int b) {
        return Math.min(a, b);
    }
}
