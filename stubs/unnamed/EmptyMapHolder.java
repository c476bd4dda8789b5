// Stand-in for androidx.compose.runtime.DisposableEffectScope and kotlin.collections.EmptyMap (scrambled name EmptyMapHolder; R8 merged them).
package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * The receiver a DisposableEffect's effect gets (SCOPE), and the shared empty map (EMPTY,
 * EMPTY_MAP).
 */
public final class EmptyMapHolder implements DisposableScope {
    public static final Map EMPTY = Collections.emptyMap();
    public static final Map EMPTY_MAP = EMPTY;
    /** The DisposableEffectScope every effect receives. */
    public static final EmptyMapHolder SCOPE = new EmptyMapHolder();

    private EmptyMapHolder() {
    }
}
