// Stand-in for androidx.compose.ui.graphics.Brush.linearGradient (scrambled name GradientBrush).
package unnamed;

import java.util.List;

/** A linear gradient over the given colours ({@link ButtonStyle} values), top-left to bottom-right. */
public final class GradientBrush {
    public final List colors;

    public GradientBrush(List colors) {
        this.colors = colors;
    }

    /** The colours as ARGB ints. */
    public int[] argbColors() {
        int[] out = new int[colors.size()];
        for (int i = 0; i < out.length; i++) {
            Object c = colors.get(i);
            out[i] = ButtonStyle.toArgb(c instanceof ButtonStyle ? ((ButtonStyle) c).value : (Long) c);
        }
        return out;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GradientBrush && colors.equals(((GradientBrush) other).colors);
    }

    @Override
    public int hashCode() {
        return colors.hashCode();
    }
}
