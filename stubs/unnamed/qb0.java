// Stand-in for androidx.compose.animation.Fade (scrambled name qb0).
package unnamed;

/** The fade part of an enter or exit transition: the alpha it starts from or ends at, and its spec. */
public final class qb0 {
    public final float alpha;
    public final Object animationSpec;

    public qb0(float alpha, Object animationSpec) {
        this.alpha = alpha;
        this.animationSpec = animationSpec;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof qb0 && ((qb0) other).alpha == alpha
                && java.util.Objects.equals(((qb0) other).animationSpec, animationSpec);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(alpha) * 31 + java.util.Objects.hashCode(animationSpec);
    }

    @Override
    public String toString() {
        return "Fade(alpha=" + alpha + ", animationSpec=" + animationSpec + ")";
    }
}
