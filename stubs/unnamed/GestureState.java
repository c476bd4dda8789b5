// Stand-in for androidx.compose.animation.core.Animatable<Float, AnimationVector1D> as the modal bottom sheet's
// column takes it (its predictive-back progress, read by the layer block; scrambled name GestureState).
package unnamed;

/** The predictive-back progress of a modal bottom sheet; {@link OwnerRef} values are GestureStates. */
public interface GestureState {
}
