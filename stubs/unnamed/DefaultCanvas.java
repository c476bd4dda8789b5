// Stand-in for androidx.compose.ui.graphics.AndroidCanvas_androidKt's EmptyCanvas (scrambled name DefaultCanvas).
package unnamed;

import android.graphics.Canvas;

/** The placeholder platform canvas a Compose canvas wraps until it is given a real one. */
public final class DefaultCanvas {
    public static final Canvas canvas = new Canvas();

    private DefaultCanvas() {
    }
}
