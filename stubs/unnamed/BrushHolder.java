// Stand-in for androidx.compose.ui.graphics.ColorFilter (not served here).
// Scrambled name BrushHolder (JsonValidator.drawRectWithBrush's colorFilter). Callers use no member.
package unnamed;

/** A colour filter applied when a painter draws. */
public class BrushHolder {
}
