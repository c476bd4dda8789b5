// Stand-in for androidx.compose.ui.unit.Density as LocalDensity's value type (scrambled name AppSettings).
package unnamed;

/** Density as the callers of LocalDensity read it: getScale() = density, convert / dpToPx = Dp.toPx. */
public interface AppSettings extends k10, Density {
    default float getScale() {
        return b();
    }

    default float convert(float dp) {
        return y(dp);
    }

    default float dpToPx(float dp) {
        return y(dp);
    }
}
