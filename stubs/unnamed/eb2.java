// Stand-in for androidx.compose.animation.Slide (scrambled name eb2).
package unnamed;

/** The slide part of an enter or exit transition: the offset for a full size, and its spec. */
public final class eb2 extends SlideSpec {
    public final ug0 slideOffset;
    public final Object animationSpec;

    public eb2(ug0 slideOffset, Object animationSpec) {
        super(slideOffset, animationSpec);
        this.slideOffset = slideOffset;
        this.animationSpec = animationSpec;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof eb2 && java.util.Objects.equals(((eb2) other).slideOffset, slideOffset)
                && java.util.Objects.equals(((eb2) other).animationSpec, animationSpec);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(slideOffset) * 31 + java.util.Objects.hashCode(animationSpec);
    }

    @Override
    public String toString() {
        return "Slide(slideOffset=" + slideOffset + ", animationSpec=" + animationSpec + ")";
    }
}
