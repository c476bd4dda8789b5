// Stand-in for androidx.compose.ui.graphics.Shape as the modal bottom sheet's content takes it
// (scrambled name StyleSpec).
package unnamed;

/** The outline of a surface; the stand-in draws no outline. {@link ShapeSpec} values are StyleSpecs. */
public interface StyleSpec {
}
