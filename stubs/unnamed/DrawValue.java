// Stand-in for androidx.compose.ui.graphics.drawscope.DrawStyle (scrambled name DrawValue).
package unnamed;

/** How text is drawn (fill or stroke); the stand-in views read none of it. */
public interface DrawValue {
}
