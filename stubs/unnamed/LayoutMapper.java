// Stand-in for androidx.compose.ui.graphics.Shape as CallbackDispatcher 8 calls it (scrambled name
// LayoutMapper; no caller constructs that kind): createOutline(size, layoutDirection, density).
package unnamed;

/** The outline of a shape for a size and layout direction. */
public interface LayoutMapper {
    ErrorMapping map(long size, Source layoutDirection, Scope scope);
}
