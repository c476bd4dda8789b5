/*
 * Wraps an animation spec for a fade whose alpha is fixed at 0.0. Equality and hash depend only on
 * animationSpec, because the alpha term always compares equal and always adds the same constant.
 * toString prints that fixed alpha.
 */
package unnamed;

public final class FadeParams {
    public final AnimationSpecValue animationSpec;

    public FadeParams(AnimationSpecValue animationSpec) {
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FadeParams)) {
            return false;
        }
        FadeParams fadeParams = (FadeParams) obj;
        return Float.compare(0.0f, 0.0f) == 0 && this.animationSpec.equals(fadeParams.animationSpec);
    }

    @Override
    public final int hashCode() {
        return this.animationSpec.hashCode() + (Float.hashCode(0.0f) * 31);
    }

    @Override
    public final String toString() {
        return "Fade(alpha=0.0, animationSpec=" + this.animationSpec + ")";
    }
}
