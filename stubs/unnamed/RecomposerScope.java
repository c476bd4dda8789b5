// Stand-in for androidx.compose.runtime.ScopeUpdateScope (scrambled name RecomposerScope).
package unnamed;

/** The restart scope under another of its names; the lambda goes in block. */
public abstract class RecomposerScope extends ImageUtils {
    protected RecomposerScope() {
    }
}
