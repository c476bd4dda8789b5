// Stand-in for the library interface ResultMarker extends (scrambled name LrcRectCalculator; the first commit does not hold it).
package unnamed;

/** A marker type; no caller uses a member of it. */
public interface LrcRectCalculator {
}
