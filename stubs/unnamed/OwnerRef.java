// Stand-in for androidx.compose.animation.core.Animatable<Float, AnimationVector1D> as the modal bottom
// sheet's content takes it (its predictive-back progress; scrambled name OwnerRef).
package unnamed;

/** The predictive-back progress of a modal bottom sheet; the stand-in reads none of it (no animation). */
public interface OwnerRef extends GestureState {
}
