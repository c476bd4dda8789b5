// Stand-in for androidx.window.layout.util.DensityCompatHelper (scrambled name DensityResolver).
package unnamed;

import android.content.Context;

/** The display density a context's resources use. */
public interface DensityResolver {
    float getDensity(Context context);
}
