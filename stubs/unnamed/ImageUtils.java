// Stand-in for androidx.compose.runtime.ScopeUpdateScope (scrambled name ImageUtils; the name is also a grab-bag of static helpers).
package unnamed;

/**
 * The restart scope a restart group hands back, top of its chain of names (ImageUtils,
 * RecomposerScope, RestartScope, RecomposeScope, Recomposer, fw1). The body stores in it the
 * lambda that would compose the group again; the stand-in composer composes from the root, so it
 * only keeps the lambda. Other helpers may add their static members here.
 */
public abstract class ImageUtils {
    /** The restart lambda (a kotlin Function2 of composer and changed flags). */
    public Object block;

    protected ImageUtils() {
    }
}
