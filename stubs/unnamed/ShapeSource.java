// Stand-in for androidx.compose.foundation.IndicationNodeFactory (scrambled name ShapeSource), as the
// selectable element (SelectableElement) holds it.
package unnamed;

/** The indication (ripple) a clickable or selectable node shows as its own node; the stand-in draws none. */
public interface ShapeSource extends ShapeSpec {
}
