// Stand-in for the value an ObjectWrapper holds for its animateFloat (scrambled name EasingCurve;
// which Compose type is not in the code). No member is used: it is only passed on.
package unnamed;

public interface EasingCurve {
}
