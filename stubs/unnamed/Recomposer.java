// Stand-in for androidx.compose.runtime.RecomposeScopeImpl (scrambled name Recomposer).
package unnamed;

/** The restart scope under another of its names (ProfileScreens writes updateBlock). */
public abstract class Recomposer extends RecomposeScope {
    protected Recomposer() {
    }
}
