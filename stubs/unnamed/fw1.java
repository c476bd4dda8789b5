// Stand-in for androidx.compose.runtime.RecomposeScopeImpl (scrambled name fw1).
package unnamed;

/**
 * The restart scope the composer returns from endRestartGroup (R8: r()); d is the restart lambda
 * in R8 spelling. One per restart group, kept across passes.
 */
public final class fw1 extends Recomposer {
    public Object d;

    public fw1() {
    }
}
