// Stand-in for androidx.compose.animation.core.Animatable<Float, AnimationVector1D> under the name
// ModalBottomSheetBody uses (scrambled name SheetAnimation).
package unnamed;

/** The predictive-back progress of a modal bottom sheet, as ModalBottomSheet's dialog content holds it. */
public interface SheetAnimation extends OwnerRef {
}
