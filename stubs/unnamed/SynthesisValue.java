// Stand-in for androidx.compose.ui.text.font.FontSynthesis (boxed) (scrambled name SynthesisValue).
package unnamed;

/** The font synthesis of a span style; the stand-in views read none of it. */
public interface SynthesisValue {
}
