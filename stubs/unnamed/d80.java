// Stand-in for androidx.compose.animation.core.Easing (R8 name d80); the project only carries easings along, it calls no member.
package unnamed;

/** An easing curve, carried with keyframes. */
public interface d80 {
}
