// Stand-in for androidx.compose.animation.core.AnimationSpecKt.spring (scrambled name SpecFactory).
package unnamed;

public final class SpecFactory {
    private SpecFactory() {
    }

    /**
     * spring$default(dampingRatio, stiffness, mask): a float spring; the visibility threshold is
     * spring's default, 0.01.
     */
    public static SpringComponent spring(float dampingRatio, float stiffness, int mask) {
        return new SpringComponent(dampingRatio, stiffness, 0.01f);
    }
}
