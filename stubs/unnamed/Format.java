// Stand-in for androidx.compose.ui.layout.Placeable as FlowLayoutPolicy names it (scrambled name Format); MeasuredItem extends it.
package unnamed;

public abstract class Format extends ComponentBase {
}
