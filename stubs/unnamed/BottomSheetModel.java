// Stand-in for androidx.compose.material3.SheetState under the name ScreenLambda uses (scrambled name
// BottomSheetModel).
package unnamed;

/** The state of a bottom sheet; {@link SheetState} (through {@link SheetModel}) is the one implementation. */
public interface BottomSheetModel {
}
