// Stand-in for androidx.compose.material3.SheetState as the modal bottom sheet's content takes it
// (scrambled name SheetModel).
package unnamed;

/** The state of a bottom sheet; {@link SheetState} is the one implementation. */
public interface SheetModel extends BottomSheetModel {
}
