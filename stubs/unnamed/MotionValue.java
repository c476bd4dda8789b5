// Stand-in for androidx.compose.ui.text.style.TextMotion (scrambled name MotionValue).
package unnamed;

/** How text moves when animated; the stand-in views read none of it. */
public interface MotionValue {
}
