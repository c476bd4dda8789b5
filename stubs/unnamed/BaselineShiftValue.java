// Stand-in for androidx.compose.ui.text.style.BaselineShift (scrambled name BaselineShiftValue).
package unnamed;

/** The baseline shift as a multiple of the text's ascent. */
public final class BaselineShiftValue {
    public final float multiplier;

    public BaselineShiftValue(float multiplier) {
        this.multiplier = multiplier;
    }
}
