// Stand-in for androidx.compose.runtime.ScopeUpdateScope (scrambled name RestartScope).
package unnamed;

/** The restart scope under another of its names; the lambda goes in updateBlock. */
public abstract class RestartScope extends RecomposerScope {
    public Object updateBlock;

    protected RestartScope() {
    }
}
