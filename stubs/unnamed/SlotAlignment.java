// Stand-in for androidx.compose.ui.Alignment as DispatchingLambda names it (scrambled name SlotAlignment;
// the value is an Alignment, which implements this).
package unnamed;

public interface SlotAlignment {
}
