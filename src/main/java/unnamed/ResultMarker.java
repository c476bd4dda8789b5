/*
 * Declares no members of its own; it only extends LrcRectCalculator.
 */
package unnamed;

public interface ResultMarker extends LrcRectCalculator {
}
