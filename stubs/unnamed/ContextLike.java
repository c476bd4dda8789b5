// Stand-in for androidx.core.view.WindowInsetsCompat (scrambled name ContextLike; InsetsSnapshot
// is the same class under the name most callers use).
package unnamed;

import android.view.WindowInsets;

public abstract class ContextLike {
    public final InsetsSnapshotImpl impl;

    protected ContextLike(InsetsSnapshotImpl impl) {
        this.impl = impl;
    }

    /** The platform insets these were made from (null when made from none). */
    public WindowInsets toWindowInsets() {
        return impl.platform;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ContextLike && impl.equals(((ContextLike) other).impl);
    }

    @Override
    public int hashCode() {
        return impl.hashCode();
    }
}
