// Stand-in for androidx.compose.foundation.layout.Arrangement.SpacedAligned (scrambled name BoxSpec).
package unnamed;

/** Arrangement.spacedBy(space): children {@code space} dp apart, aligned by the given lambda. */
public class BoxSpec implements we {
    public final float space;
    public final boolean rtlMirror;
    public final Object alignment;

    public BoxSpec(float space, boolean rtlMirror, Object alignment) {
        this.space = space;
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }

    public float getSpacing() {
        return space;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BoxSpec)) {
            return false;
        }
        BoxSpec o = (BoxSpec) other;
        return space == o.space && rtlMirror == o.rtlMirror && java.util.Objects.equals(alignment, o.alignment);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(space, rtlMirror, alignment);
    }

    @Override
    public String toString() {
        return (rtlMirror ? "" : "Absolute") + "Arrangement#spacedAligned(" + space + ".dp, " + alignment + ")";
    }
}
