// Stand-in for androidx.core.view.WindowInsetsCompat.Impl (scrambled name InsetsSnapshotImpl).
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.util.SparseArray;
import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

/**
 * The insets of each type (1 status bars, 2 navigation bars, 4 caption bar, 8 ime, 16 system
 * gestures, 32 mandatory system gestures, 64 tappable element, 128 display cutout, 256/512 the
 * newer types): the ones a builder set, else those of the platform insets.
 */
public final class InsetsSnapshotImpl {
    public final WindowInsets platform;
    public final SparseArray<InsetValues> overrides;

    public InsetsSnapshotImpl(WindowInsets platform, SparseArray<InsetValues> overrides) {
        this.platform = platform;
        this.overrides = overrides;
    }

    /** The union (edge-wise max) of the insets of every type in typeMask. */
    public InsetValues getInsets(int typeMask) {
        InsetValues result = InsetValues.NONE;
        for (int type = 1; type <= 512; type <<= 1) {
            if ((typeMask & type) != 0) {
                result = InsetValues.max(result, insetsOf(type));
            }
        }
        return result;
    }

    private InsetValues insetsOf(int type) {
        InsetValues set = overrides.get(type);
        if (set != null) {
            return set;
        }
        if (platform == null) {
            return InsetValues.NONE;
        }
        if (Build.VERSION.SDK_INT >= 30) {
            return InsetValues.from(platform.getInsets(ErrorFactory.mapType(type)));
        }
        Rect system = new Rect(platform.getSystemWindowInsetLeft(), platform.getSystemWindowInsetTop(),
                platform.getSystemWindowInsetRight(), platform.getSystemWindowInsetBottom());
        int stableBottom = platform.getStableInsetBottom();
        switch (type) {
            case 1:
                return InsetValues.of(0, system.top, 0, 0);
            case 2:
                return InsetValues.of(system.left, 0, system.right, Math.min(system.bottom, stableBottom));
            case 8:
                return InsetValues.of(0, 0, 0, Math.max(0, system.bottom - stableBottom));
            // Below API 30 this stub gives types 16, 32 and 64 the system window insets, unlike
            // androidx, which on API 29 reads the platform's system gesture, mandatory system
            // gesture and tappable element insets.
            case 16:
            case 32:
            case 64:
                return InsetValues.of(system.left, system.top, system.right, system.bottom);
            case 128: {
                DisplayCutout cutout = platform.getDisplayCutout();
                return cutout == null ? InsetValues.NONE
                        : InsetValues.of(cutout.getSafeInsetLeft(), cutout.getSafeInsetTop(), cutout.getSafeInsetRight(), cutout.getSafeInsetBottom());
            }
            default:
                return InsetValues.NONE;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof InsetsSnapshotImpl)) {
            return false;
        }
        InsetsSnapshotImpl that = (InsetsSnapshotImpl) other;
        if (!Objects.equals(platform, that.platform) || overrides.size() != that.overrides.size()) {
            return false;
        }
        for (int i = 0; i < overrides.size(); i++) {
            if (!Objects.equals(overrides.valueAt(i), that.overrides.get(overrides.keyAt(i)))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return platform == null ? 0 : platform.hashCode();
    }
}
