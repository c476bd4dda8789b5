// Stand-in for androidx.compose.animation.core.Animatable as a dialog's predictive-back progress (scrambled name DialogOwner).
package unnamed;

/** The predictive-back progress holder a FullScreenDialog is given (MiscUtils passes its ValueTracker). */
public interface DialogOwner {
}
