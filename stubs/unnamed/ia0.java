// Stand-in for androidx.compose.animation.EnterExitTransitionKt (scrambled name ia0).
package unnamed;

import java.util.LinkedHashMap;

/** fadeIn() and fadeOut() with their default spec (spring, stiffness 1500) and alpha 0. */
public final class ia0 {
    private ia0() {
    }

    /** fadeIn(): from alpha 0. */
    public static na0 a() {
        return new na0(new TransitionData(new qb0(0.0f, new hd2(1.0f, 1500.0f, null)), null, null, false,
                new LinkedHashMap()));
    }

    /** fadeOut(): to alpha 0. */
    public static kb0 b() {
        return new kb0(new TransitionData(new qb0(0.0f, new hd2(1.0f, 1500.0f, null)), null, null, false,
                new LinkedHashMap()));
    }
}
