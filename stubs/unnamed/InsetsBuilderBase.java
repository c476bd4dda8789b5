// Stand-in for androidx.core.view.WindowInsetsCompat.BuilderImpl20 (scrambled name
// InsetsBuilderBase).
package unnamed;

import android.util.SparseArray;
import android.view.WindowInsets;

/** Copies insets and lets single types be replaced; build() makes the new snapshot. */
public class InsetsBuilderBase {
    public final WindowInsets source;
    public final SparseArray<InsetValues> overrides = new SparseArray<>();

    public InsetsBuilderBase() {
        this.source = null;
    }

    public InsetsBuilderBase(ContextLike insets) {
        this.source = insets.toWindowInsets();
        SparseArray<InsetValues> set = insets.impl.overrides;
        for (int i = 0; i < set.size(); i++) {
            overrides.put(set.keyAt(i), set.valueAt(i));
        }
    }

    /** setInsets(type, insets): each bit of type is replaced. */
    public void setValue(int type, BoundsValue value) {
        for (int bit = 1; bit <= 512; bit <<= 1) {
            if ((type & bit) != 0) {
                overrides.put(bit, value);
            }
        }
    }

    public InsetsSnapshot build() {
        return new InsetsSnapshot(source, overrides.clone());
    }
}
