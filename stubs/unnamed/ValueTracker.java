// Stand-in for androidx.compose.animation.core.Animatable as a dialog's predictive-back progress (scrambled name ValueTracker).
package unnamed;

/** The progress holder ProbeStatusContent hands to its FullScreenDialog (as a DialogOwner). */
public interface ValueTracker extends DialogOwner {
}
