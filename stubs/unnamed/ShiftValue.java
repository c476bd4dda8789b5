// Stand-in for androidx.compose.ui.text.style.BaselineShift, boxed (scrambled name ShiftValue).
package unnamed;

/** How far the baseline moves up, as a fraction of the font's ascent. */
public final class ShiftValue {
    public final float multiplier;

    public ShiftValue(float multiplier) {
        this.multiplier = multiplier;
    }
}
