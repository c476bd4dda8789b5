// Stand-in for androidx.compose.ui.Modifier as Transition.Crossfade takes it (scrambled name TransitionTarget).
package unnamed;

/** A modifier chain (every CombinedModifier is one). */
public interface TransitionTarget extends Composer2 {
}
