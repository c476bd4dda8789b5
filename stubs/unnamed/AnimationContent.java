// Stand-in for a composable content lambda (targetState, Composer, changed) as Transition.Crossfade takes it (scrambled name AnimationContent).
package unnamed;

/** The content composed for a transition's state (every ComputedValue is one). */
public interface AnimationContent extends kotlin.jvm.functions.Function3 {
}
