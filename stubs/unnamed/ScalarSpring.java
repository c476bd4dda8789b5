// Stand-in for the Animations of androidx.compose.animation.core.VectorizedSpringSpec without a
// threshold vector (scrambled name ScalarSpring): one float spring for every dimension.
package unnamed;

public final class ScalarSpring implements ItemProvider {
    public final SpringComponent spring;

    public ScalarSpring(float dampingRatio, float stiffness) {
        // FloatSpringSpec's default visibility threshold.
        this.spring = new SpringComponent(dampingRatio, stiffness, 0.01f);
    }

    @Override
    public ComponentSpec get(int index) {
        return spring;
    }
}
