// Stand-in for androidx.compose.material3.MotionSchemeKt (scrambled name MotionLocals).
package unnamed;

public final class MotionLocals {
    /** LocalMotionScheme; the standard scheme where none is provided. */
    public static final z70 localMotionScheme = new z70(1, (kotlin.jvm.functions.Function0<Object>) () -> MotionSchemeValues.STANDARD);

    private MotionLocals() {
    }
}
