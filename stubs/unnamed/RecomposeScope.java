// Stand-in for androidx.compose.runtime.RecomposeScope (scrambled name RecomposeScope).
package unnamed;

/** The restart scope under another of its names; the lambda goes in updateBlock or updateScope. */
public abstract class RecomposeScope extends RestartScope {
    public Object updateScope;

    protected RecomposeScope() {
    }
}
