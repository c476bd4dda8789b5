// Stand-in for androidx.compose.ui.node.AlignmentLinesOwner as LambdaDispatcher kind 0 spells it (R8 name o4).
// The project's own name is FocusOwner (LayoutMeasurer); nothing concrete implements either yet.
package unnamed;

public interface o4 {
    /** placeOrder: Integer.MAX_VALUE when not placed. */
    int S();

    /** The alignment lines: b dirty, f the measured lines. */
    mu0 a();

    /** layoutChildren(). */
    void q();

    /** innerCoordinator. */
    ef1 o();
}
