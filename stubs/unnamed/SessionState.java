// Stand-in for androidx.compose.foundation.layout.PaddingValues (scrambled name SessionState).
package unnamed;

/** Padding on each side, in dp: start, top, end, bottom. */
public final class SessionState implements ContentPadding, ShapeSpec {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public SessionState(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SessionState)) {
            return false;
        }
        SessionState o = (SessionState) other;
        return start == o.start && top == o.top && end == o.end && bottom == o.bottom;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(start, top, end, bottom);
    }

    @Override
    public String toString() {
        // An unspecified (NaN) side prints as "NaN.dp" here, while Compose's Dp prints
        // "Dp.Unspecified".
        return "PaddingValues(start=" + start + ".dp, top=" + top + ".dp, end=" + end + ".dp, bottom=" + bottom + ".dp)";
    }
}
