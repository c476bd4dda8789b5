// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope (R8 name a70), as LambdaDispatcher draws with it.
package unnamed;

public interface a70 {
    /** getDrawContext(). */
    le C();
}
