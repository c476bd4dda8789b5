// Stand-in for androidx.compose.foundation.Indication as ComposeInternals.withSelectionNode takes it (scrambled name ShapeSpec).
package unnamed;

/** The indication of a selectable node; the stand-in draws none. Other files use the name for other roles: add them here. */
public interface ShapeSpec extends StyleSpec {
}
