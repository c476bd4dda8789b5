// Stand-in for androidx.compose.foundation.layout.WindowInsetsHolder's view map (scrambled name InsetsHolders).
package unnamed;

import java.util.WeakHashMap;

/** The insets holder of each view; MiscUtils.AnimatedSurface reads the map only to load the class. */
public final class InsetsHolders {
    public static final WeakHashMap HOLDERS = new WeakHashMap();

    private InsetsHolders() {
    }
}
